// Stand-in for the ads SDK's source of mediation adapters.
package adinternal;

public class AdapterSource {
}
