// Server API stand-in.
package org.bukkit.inventory;

public class Inventory {
    private final String name;

    public Inventory(int size, String name) { this.name = name; }

    public String getName() { return name; }

    /**
     * Stores nothing, unlike Bukkit.
     */
    public void setItem(int slot, ItemStack item) { }
}
