/*
 * Tests Punish against the stub server classes: that enabling ends in one disable, how /punish
 * answers the console, a non-op and an op with bad or good arguments, and which clicks are
 * cancelled.
 */
package me.k5z.spunish;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Test;

public class PunishTest {
    private final Punish punish = new Punish();
    private final Player admin = new Player("Admin", true);

    @Test
    public void licenceRefusesEnabling() {
        List<String> disabled = new ArrayList<>();
        // The anonymous subclass counts onDisable calls, so the assertions expect onEnable to
        // disable the plugin exactly once.
        new Punish() { public void onDisable() { disabled.add("ran"); } }.onEnable();
        assertEquals(1, disabled.size());
        // The plugin manager is static and shared by every test, so this also relies on no other
        // test having registered a listener.
        assertTrue(Bukkit.getPluginManager().getListeners().isEmpty());
    }

    @Test
    public void command() {
        Command command = new Command(""); // its hidden name is empty in this copy
        String[] notch = {"Notch"};
        List<String> console = new ArrayList<>();
        Player steve = new Player("Steve", false);
        // A method reference works as a sender because the stub CommandSender has one method, so
        // the list collects the console's replies.
        punish.onCommand(console::add, command, "", notch);
        punish.onCommand(steve, command, "", notch);
        punish.onCommand(admin, command, "", new String[0]);
        punish.onCommand(admin, command, "", new String[] {"Notch", "Jeb"});
        assertEquals(1, console.size());
        assertEquals(1, steve.getMessages().size());
        // One refusal each for the console and the non-op, and one message each for the empty and
        // the two-name arguments.
        assertEquals(2, admin.getMessages().size());
        // None of the rejected calls may have stored a target.
        assertTrue(punish.target.isEmpty());
        punish.onCommand(admin, command, "", notch);
        assertEquals("Notch", punish.target.get(admin));
        assertSame(punish.inventory, admin.getOpenInventory());
    }

    @Test
    public void clickIsCancelledInTheGuiAlone() {
        InventoryClickEvent inGui = new InventoryClickEvent(punish.inventory, admin, 10);
        // A different inventory with the same slot shows that cancelling depends on the inventory,
        // not the slot number.
        InventoryClickEvent elsewhere = new InventoryClickEvent(Bukkit.createInventory(null, 9, "Chest"), admin, 10);
        punish.click(inGui);
        punish.click(elsewhere);
        assertTrue(inGui.isCancelled());
        assertFalse(elsewhere.isCancelled());
    }
}
