// Stand-in for Bukkit's org.bukkit.event.player.PlayerCommandPreprocessEvent.
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent {
    private String message;

    public PlayerCommandPreprocessEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Accepts null or empty, which Bukkit rejects.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
