// Stand-in for Bukkit's org.bukkit.plugin.java.JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * Only the jar's config.yml is read, at construction.
     */
    private final ConfigurationSection config = new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/config.yml")));

    public void onEnable() {
    }

    public ConfigurationSection getConfig() {
        return config;
    }
}
