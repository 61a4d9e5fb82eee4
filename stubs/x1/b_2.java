// Stand-in for the ads SDK's interstitial load callback.
package x1;

public abstract class b_2 {
    /** Failed to load. */
    public abstract void a(o1.k_2 error);

    /** Loaded: the ad is an InterstitialAd. */
    public abstract void b(Object ad);
}
