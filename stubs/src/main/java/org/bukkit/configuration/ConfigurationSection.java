// Stand-in for Bukkit's org.bukkit.configuration.ConfigurationSection.
package org.bukkit.configuration;

import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    private final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    public String getString(String path) {
        return (String) map.get(path);
    }

    public void set(String path, Object value) {
        map.put(path, value);
    }

    /**
     * A missing path gives a section wrapping null, unlike Bukkit, which returns null.
     */
    public ConfigurationSection getConfigurationSection(String path) {
        return new ConfigurationSection((Map<String, Object>) map.get(path));
    }

    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }
}
