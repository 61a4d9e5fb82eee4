// Stand-in for the ads SDK's ad size.
package adinternal;

public class SizeSpec {
    public static SizeSpec forAppOpen() {
        return new SizeSpec();
    }
}
