// Stand-in for the ads SDK's ad request of the battle interstitial.
package adbase;

public class RequestSpec {
    public RequestSpec(Builder builder) {
    }

    public static class Builder {
    }
}
