// Stand-in for the in-app review service's stub class; only its marker field is read.
package playcore;

public final class ReviewServiceStub {
    public static int marker;
}
