/*
 * Checks a licence by fetching the server address with "?key=" and the key appended, then reading
 * one line of the reply. Only the exact text VALID returns true; anything else is printed to the
 * console in red, and the plugin is disabled before false is returned.
 */
package me.k5z.spunish.util;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

// Licence check: asks the licence server about the key; anything but VALID refuses.
public class CC {
    private final String address;
    private final JavaPlugin plugin;

    public CC(String key, String server, JavaPlugin plugin) {
        this.address = server + "?key=" + key;
        this.plugin = plugin;
    }

    public boolean register() {
        String answer;
        try (Scanner scanner = new Scanner(new URL(address).openStream(), "UTF-8")) {
            answer = scanner.hasNextLine() ? scanner.nextLine() : "";
        } catch (IOException e) {
            // The exception text becomes the answer and can never equal VALID, so a network
            // failure is refused and reported like a bad key.
            answer = e.toString();
        }
        if ("VALID".equals(answer)) {
            return true;
        }
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Licence refused: " + answer);
        Bukkit.getPluginManager().disablePlugin(plugin);
        return false;
    }
}
