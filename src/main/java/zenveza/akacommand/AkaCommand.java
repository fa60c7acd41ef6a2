/*
 * Loads command aliases from the "aliases" config section when the plugin is enabled, then
 * registers itself so each command a player types passes through onCommand. Aliases are tried in
 * list order, which follows the section's key order, and the first one that returns a command
 * replaces the typed message.
 */
package zenveza.akacommand;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

import zenveza.akacommand.aliases.CommandAlias;

public class AkaCommand extends JavaPlugin implements Listener {
    private final List<CommandAlias> aliases = new ArrayList<>();

    @Override
    public void onEnable() {
        ConfigurationSection section = getConfig().getConfigurationSection("aliases");
        for (String key : section.getKeys(false)) {
            aliases.add(new CommandAlias(section.getConfigurationSection(key)));
        }
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        for (CommandAlias alias : aliases) {
            // A null result means this alias does not apply; if none applies, the message goes on
            // unchanged.
            String command = alias.matches(event);
            if (command != null) {
                event.setMessage(command);
                // Returning here lets an earlier alias win over any later alias that would also
                // match.
                return;
            }
        }
    }
}
