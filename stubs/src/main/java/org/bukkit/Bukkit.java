// Server API stand-in; the console prints to standard output.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final ConsoleCommandSender console = message -> System.out.println("[console] " + message);
    private static final PluginManager pluginManager = new PluginManager();

    /**
     * The holder is ignored; real Bukkit also rejects sizes that are not a multiple of 9.
     */
    public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(size, title); }

    public static ConsoleCommandSender getConsoleSender() { return console; }

    public static PluginManager getPluginManager() { return pluginManager; }
}
