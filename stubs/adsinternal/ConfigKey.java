// Stand-in for the ads SDK's key of a config flag.
package adsinternal;

public class ConfigKey<T> {
}
