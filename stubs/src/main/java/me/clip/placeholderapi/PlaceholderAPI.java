// Stand-in for PlaceholderAPI: %player_name% alone.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public final class PlaceholderAPI {
    public static String setPlaceholders(Player player, String text) {
        // Only %player_name% is replaced here; the real library expands every registered
        // placeholder.
        return text.replace("%player_name%", player.getName());
    }
}
