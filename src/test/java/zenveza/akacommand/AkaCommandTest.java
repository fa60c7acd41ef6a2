package zenveza.akacommand;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.bukkit.configuration.ConfigurationSection;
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
}
