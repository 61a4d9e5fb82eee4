// Stand-in for the ads SDK's error when a full-screen ad fails to show.
package ads;

public class ShowError {
}
