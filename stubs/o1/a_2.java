// Stand-in for the ads SDK's error when an interstitial fails to show.
package o1;

public class a_2 {
}
