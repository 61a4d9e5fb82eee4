// Stand-in for the ads SDK's full-screen content callback of the interstitial.
package o1;

public abstract class j_2 {
    /** Dismissed. */
    public abstract void a();

    /** Failed to show. */
    public abstract void b(a_2 error);

    /** Shown. */
    public abstract void c();
}
