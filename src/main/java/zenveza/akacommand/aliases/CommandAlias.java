/*
 * Stores an alias/command pair, which can be read from and written back to a configuration
 * section, and rewrites a player's typed command when it fits the alias. matches first compares
 * the first word case-insensitively. It then uses buildAliasPattern to turn the alias into a regex
 * whose <name> words become named groups, and substitutes each captured value into the command
 * template. Equality and hashing depend on both strings.
 */
package zenveza.akacommand.aliases;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandAlias {
    private String command;
    private String alias;

    public CommandAlias(ConfigurationSection section) {
        command = section.getString("command");
        alias = section.getString("alias");
    }

    public void save(ConfigurationSection section) {
        section.set("command", command);
        section.set("alias", alias);
    }

    /**
     * The alias is split on single spaces. Each word wrapped in angle brackets becomes a lazy
     * named group, and every other word is quoted so regex characters match literally. The
     * trailing space is trimmed. For alias "/tp <player>" the pattern is the quoted "/tp", a
     * space, then (?<player>.*?).
     */
    public Pattern buildAliasPattern() {
        String[] aliasArgs = alias.split(" ");
        String regex = "";
        for (String arg : aliasArgs) {
            if (arg.startsWith("<") && arg.endsWith(">")) {
                // "<name>" becomes the named group "(?<name>.*?)"
                regex += "(?" + arg + ".*?) ";
            } else {
                regex += Pattern.quote(arg) + " ";
            }
        }
        return Pattern.compile(regex.trim());
    }

    /**
     * Returns the rewritten command, or null when the first word differs or the rest of the
     * message does not fit the alias pattern.
     */
    public String matches(PlayerCommandPreprocessEvent event) {
        String executedCommand = event.getMessage();
        String baseCommand = executedCommand.split(" ")[0];
        String baseAlias = alias.split(" ")[0];
        if (!baseCommand.equalsIgnoreCase(baseAlias)) {
            return null;
        }

        Pattern pattern = buildAliasPattern();
        // The typed first word is swapped for the alias's own spelling because the quoted literal
        // is case-sensitive, so "/TP Steve" is matched as "/tp Steve" and player captures "Steve".
        // Since matches() must cover the whole string, the last group takes all remaining text,
        // spaces included.
        Matcher matcher = pattern.matcher(baseAlias + executedCommand.substring(baseCommand.length()));
        if (!matcher.matches()) {
            return null;
        }

        String[] aliasArgs = alias.split(" ");
        List<String> argNames = new ArrayList<>();

        for (String arg : aliasArgs) {
            if (arg.startsWith("<") && arg.endsWith(">")) {
                argNames.add(arg.substring(1, arg.length() - 1));
            }
        }

        Map<String, String> args = new HashMap<>();
        for (String argName : argNames) {
            args.put(argName, matcher.group(argName));
        }

        // Every occurrence of each <name> placeholder in the template is replaced, so command
        // "/teleport <player> spawn" with the example above yields "/teleport Steve spawn".
        String finalCommand = this.command;
        for (String argName : argNames) {
            finalCommand = finalCommand.replace("<" + argName + ">", args.get(argName));
        }

        return finalCommand;
    }

    public String getCommand() {
        return command;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommandAlias)) return false;
        final CommandAlias other = (CommandAlias) o;
        // canEqual lets a subclass refuse equality with a plain CommandAlias, which keeps the
        // comparison symmetric.
        if (!other.canEqual(this)) return false;
        final Object thisCommand = this.getCommand();
        final Object otherCommand = other.getCommand();
        if (thisCommand == null ? otherCommand != null : !thisCommand.equals(otherCommand)) return false;
        final Object thisAlias = this.getAlias();
        final Object otherAlias = other.getAlias();
        if (thisAlias == null ? otherAlias != null : !thisAlias.equals(otherAlias)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CommandAlias;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object thisCommand = this.getCommand();
        // A null field contributes 43, so two null fields give (1*59+43)*59+43 = 6061.
        result = result * PRIME + (thisCommand == null ? 43 : thisCommand.hashCode());
        final Object thisAlias = this.getAlias();
        result = result * PRIME + (thisAlias == null ? 43 : thisAlias.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CommandAlias(command=" + this.getCommand() + ", alias=" + this.getAlias() + ")";
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public CommandAlias(String command, String alias) {
        this.command = command;
        this.alias = alias;
    }
}
