// Stand-in for the Bukkit server: org.bukkit.Bukkit, also its plug-in manager, and a main that runs the plug-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final Bukkit pluginManager = new Bukkit();
    private final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getPluginManager() {
        return pluginManager;
    }

    /**
     * The plugin argument is ignored here, unlike Bukkit.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(input.nextLine());
            pluginManager.callEvent(event);
            System.out.println(event.getMessage());
        }
    }
}
