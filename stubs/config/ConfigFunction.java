// Stand-in for a function that turns a config value into a request.
package config;

import builders.ConfigBuilder;

public interface ConfigFunction {
    ConfigBuilder createRequest(ConfigValue value);
}
