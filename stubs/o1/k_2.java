// Stand-in for the ads SDK's error when an interstitial fails to load; b is its message.
package o1;

public class k_2 {
    public String b;
}
