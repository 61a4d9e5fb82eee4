// Stand-in for the ads SDK's factory of mediation adapters.
package adsinternal;

public class AdapterFactory {
}
