// Server API stand-in, player: prints what it is sent, opens and performs.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final List<String> messages = new ArrayList<>();
    private Inventory openInventory;

    public Player(String name, boolean op) { this.name = name; this.op = op; }

    public String getName() { return name; }

    /**
     * Any permission is granted exactly when the player is op; Bukkit checks actual permission
     * settings.
     */
    public boolean hasPermission(String permission) { return op; }

    public void sendMessage(String message) { messages.add(message); System.out.println("[to " + name + "] " + message); }

    public List<String> getMessages() { return messages; }

    public void openInventory(Inventory inventory) { openInventory = inventory; System.out.println("[" + name + " opens] " + inventory.getName()); }

    public Inventory getOpenInventory() { return openInventory; }

    public void closeInventory() { openInventory = null; System.out.println("[" + name + " closes]"); }

    /**
     * Only prints and returns true; no command runs.
     */
    public boolean performCommand(String command) { System.out.println("[" + name + "] /" + command); return true; }
}
