/*
 * Drives the plugin by hand as a server would: it enables it, has an op player run /punish with
 * args[0], then clicks slot args[1] of the plugin's inventory and prints whether the click was
 * cancelled.
 */
package me.k5z.spunish;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

// The server's part: enable, /punish args[0], a click on slot args[1].
public class Example {
    public static void main(String[] args) {
        Punish punish = new Punish();
        punish.onEnable();
        Player admin = new Player("Admin", true);
        punish.onCommand(admin, new Command("punish"), "punish", new String[] {args[0]});
        InventoryClickEvent click = new InventoryClickEvent(punish.inventory, admin, Integer.parseInt(args[1]));
        punish.click(click);
        System.out.println("Click cancelled: " + click.isCancelled());
    }
}
