// Stand-in for the base of the callback sent with a review request; the service never calls it.
package playcore;

public class ReviewCallbackStub {
}
