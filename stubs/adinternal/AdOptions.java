// Stand-in for ad options: only used as a type.
package adinternal;

public class AdOptions {
}
