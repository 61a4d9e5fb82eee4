// Stand-in for a config request builder: stores values and flags by key.
package builders;

import config.ConfigValue;

import java.util.HashMap;
import java.util.Map;

public class ConfigBuilder {
    public final Map<String, ConfigValue> values = new HashMap<>();
    public final Map<String, Boolean> flags = new HashMap<>();

    public ConfigBuilder copy() {
        ConfigBuilder copy = new ConfigBuilder();
        copy.values.putAll(values);
        copy.flags.putAll(flags);
        return copy;
    }

    public void put(String key, ConfigValue value) {
        values.put(key, value);
    }
}
