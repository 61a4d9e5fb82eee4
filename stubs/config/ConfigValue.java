// Stand-in for a config value: only used as a type.
package config;

public class ConfigValue {
}
