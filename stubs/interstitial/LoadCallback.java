// Stand-in for the ads SDK's load callback of the battle interstitial.
package interstitial;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);
}
