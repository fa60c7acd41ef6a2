/*
 * Checks that an alias saved into a section loads back equal, and that enabling the plugin makes
 * typed messages be rewritten. The expected strings assume the bundled config has an alias turning
 * "/h Steve" into "/home Steve" that leaves "/hat Steve" and a bare "/h" alone.
 */
package zenveza.akacommand;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.Test;

import zenveza.akacommand.aliases.CommandAlias;

public class AkaCommandTest {
    @Test
    public void savedAliasLoadsBackEqual() {
        CommandAlias alias = new CommandAlias("/tp <a> <b>", "/t <a> to <b>");
        ConfigurationSection section = new ConfigurationSection(new HashMap<>());
        alias.save(section);
        assertEquals(alias, new CommandAlias(section));
    }

    @Test
    public void typedAliasRunsItsCommand() throws Exception {
        new AkaCommand().onEnable();
        assertEquals("/home Steve", typed("/h Steve"));
        assertEquals("/hat Steve", typed("/hat Steve"));
        // A bare "/h" stays as typed, so the alias only fires when its argument is present.
        assertEquals("/h", typed("/h"));
    }

    /**
     * Dispatches through the static plugin manager shared by all tests, so every listener
     * registered so far, including those from earlier onEnable calls, sees the event.
     */
    private static String typed(String message) throws Exception {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(message);
        Bukkit.getPluginManager().callEvent(event);
        return event.getMessage();
    }
}
