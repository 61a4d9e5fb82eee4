// Stand-in for pack status checks: 4, 5 and 6 are final.
package state;

public final class PackStates {
    public static boolean isFinal(int status) {
        return status == 4 || status == 5 || status == 6;
    }

    /** An update is stale when the session already ended with another status. */
    public static boolean isStale(int current, int update) {
        return isFinal(current) && update != current;
    }
}
