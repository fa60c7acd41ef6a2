// Stand-in for Bukkit's org.bukkit.configuration.ConfigurationSection.
package org.bukkit.configuration;

import java.util.Map;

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
}
