/*
 * A Bukkit plugin that opens a configurable item menu against a named target and runs the commands
 * tied to the clicked item. A command with exactly one argument stores that argument as the
 * sender's target in a per-player map, fills one shared 54-slot inventory from a configuration
 * section, and opens it. Any click in an inventory whose title equals the configured title is
 * cancelled. The clicked slot is then matched against each configured entry, and after two
 * permission checks that entry's command list is run as the clicker, with tokens replaced by the
 * stored target and the clicker's name. Every literal string comes from decode, and enabling stops
 * early if CC registration fails.
 */
package me.k5z.spunish;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import me.clip.placeholderapi.PlaceholderAPI;
import me.k5z.spunish.util.CC;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Punish extends JavaPlugin implements Listener {
    /**
     * Keys are weak references, so an entry can vanish once its Player object is no longer
     * referenced; onCommand fills it and click reads it.
     */
    public WeakHashMap<Player, String> target = new WeakHashMap<>();
    FileConfiguration config = getConfig();
    /**
     * Computed once, when the plugin object is built, with '&' colour codes translated so it
     * matches the title Bukkit reports in click.
     */
    String invname = ChatColor.translateAlternateColorCodes('&', config.getString(decode(2084565334, -729803288, "", -1685243563, -1280901881)));
    /**
     * A single inventory with no holder, shared by every player; gui() only overwrites configured
     * slots, so other slots keep what they held before.
     */
    Inventory inventory = Bukkit.createInventory(null, 54, invname);
    public void onEnable() {

        CC cc =new CC(decode(-819714240, -756721229, "", 558632972, 1415875430), decode(-905835018, -1152931542, "", -1461464675, -1348707046), this);
        // On failure onEnable returns before defaults are saved and before the listener is
        // registered, so menu clicks then go unhandled.
        if (!cc.register()){
            return;

        }
        ConsoleCommandSender consoleSender = Bukkit.getConsoleSender();
        consoleSender.sendMessage(ChatColor.RED + decode(1690374016, 375321475, "", -1622827886, -986909576) + ChatColor.YELLOW + decode(-280195552, -678681156, "", -2096402803, 898641935));
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + decode(1737763375, -1677947352, "", -306256485, -102054563) + ChatColor.GREEN + decode(-823873933, 1565368452, "", 1173176573, 154129913));



    }
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + decode(-877386136, -931382605, "", 1172547759, -501741425) + ChatColor.DARK_RED + decode(-1040787684, -1719528136, "", -1757360661, 286569828));

    }

    /**
     * Always returns true, so Bukkit never prints the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase(decode(481422229, 756364779, "", -1938683765, -1101520081))){
            if (sender instanceof Player) {
                Player player = (Player) sender;
                if (!player.hasPermission(config.getString(decode(1569299928, 1252454417, "", 2143410989, -1684596992)))) {
                    player.sendMessage(ChatColor.RED + decode(-1175051080, -342719198, "", -1521672660, 1117477932));
                    return true;

                }
                if (args.length == 1) {
                    // The target must be stored before the menu opens, because click looks it up
                    // by the clicking player.
                    target.put(player, args[0]);
                    gui();
                    player.openInventory(inventory);
                }
                else {
                    player.sendMessage(ChatColor.RED + decode(-1439970751, 1640492847, "", -842220575, -1009593260));
                }
            }
            else {
                sender.sendMessage(decode(-1086370525, 1739935393, "", -1321317620, -390155373));
            }
        }

        return true;
    }


    public void gui(){
        // getKeys(false) yields only direct children; each key builds its own paths as prefix +
        // key + suffix.
        for (String items : (Set<String>) config.getConfigurationSection(decode(-963068955, 299410900, "", -1825418759, -607144149)).getKeys(false)) {
            String Name = config.getString(decode(1249827273, 1959749851, "", 1521046312, 1176014873) + items + decode(-795959415, 623735246, "", 1444346511, 1532293705));
            int Slot = config.getInt(decode(1251161903, -1936250945, "", -1665447332, -967054518) + items + decode(837743720, -1655983347, "", -2064973749, -386267802));
            int Data = getConfig().getInt(decode(-1440690571, 1811687546, "", 506479444, 1725979083) + items + decode(1640007256, 45498091, "", 1799999198, 1901778503));
            int Damage = getConfig().getInt(decode(-1555167197, 1871004136, "", 1202563998, 1036908606) + items + decode(-1252467395, 901290062, "", -1421174666, -1877224032));


            // In this ItemStack constructor the second argument is the stack amount and the third
            // the damage value, so the value read into Data sets the stack size.
            ItemStack itemStack = new ItemStack(Material.getMaterial(getConfig().getString(decode(898200825, -518111810, "", 1143767705, 255141377) + items + decode(1142162963, -1443648050, "", -945336865, -1236346345)).toUpperCase()), Data,  (short) Damage);

            ItemMeta itemMeta = itemStack.getItemMeta();
            itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Name));
            List<String> lore = new ArrayList<>();
            for (String string : config.getStringList(decode(-1403574433, 364340754, "", -1038506661, -1864674608) + items + decode(22910673, -1087638491, "", 594451523, -962844460))) {
                lore.add(ChatColor.translateAlternateColorCodes('&', string));
            }
            itemMeta.setLore(lore);
            itemStack.setItemMeta(itemMeta);
            // Slot must fall within 0 to 53 for this 54-slot inventory.
            inventory.setItem(Slot, itemStack);
        }
    }
    @EventHandler
    public void click(InventoryClickEvent e){
        if (e.getInventory().getName().equals(invname)){
            // Cancelling before any slot check keeps items from being moved, even in slots that
            // have no entry.
            e.setCancelled(true);
            for (String items : (Set<String>) config.getConfigurationSection(decode(911343045, 1707332840, "", -1819018243, -1661570596)).getKeys(false)) {
                // Raw slots 0 to 53 are the menu itself and the player's own inventory starts at
                // 54, so a click there matches only an entry configured with such a slot.
                if (config.getInt(decode(-1236150937, -1449837441, "", -411684642, -2064460091) + items + decode(1932579224, 1087542787, "", 1609094544, 596037456)) == e.getRawSlot()){
                    // A general permission is checked first, then the entry's own permission;
                    // either failure ends handling without running anything.
                    if (!e.getWhoClicked().hasPermission(config.getString(decode(1415191637, -199342464, "", 1150656080, 360483166)))){
                        e.getWhoClicked().sendMessage(ChatColor.RED + decode(-1663259359, -426026335, "", -706439216, -1358969177));
                        return;
                    }
                    String perm = config.getString(decode(-444892555, 820649261, "", 1179819525, 881938569) + items + decode(-1961919030, -1290902222, "", 1054316507, -647085909));
                    if (!e.getWhoClicked().hasPermission(perm)){
                        e.getWhoClicked().sendMessage(ChatColor.RED + decode(-538302899, 2022676420, "", -125611957, -684241783));
                        return;
                    }
                    for (String command : config.getStringList(decode(-1988719973, -283838554, "", 906551600, -1593128614) + items + decode(1707574735, -1810076206, "", -1276060719, 1331006195))) {
                        // replace swaps a literal token, while replaceAll reads its first argument
                        // as a regular expression and the clicker's name as a replacement string.
                        String CMDP = command.replace(decode(1034124314, -236964762, "", -1021550843, -1542157780), target.get(e.getWhoClicked())).replaceAll(decode(880946169, 977036582, "", -1853700230, -561805985), e.getWhoClicked().getName());
                        CMDP = PlaceholderAPI.setPlaceholders((Player)e.getWhoClicked(),CMDP);
                        ((Player) e.getWhoClicked()).performCommand(CMDP);
                        // Runs inside the loop, so the menu closes right after the first command.
                        e.getWhoClicked().closeInventory();

                    }

                }
            }
        }
    }


    static char[] KEY;
    /**
     * Each char at index i is XORed with KEY[i % KEY.length], with seed ^ (offset + i) because +
     * binds tighter than ^, and with mask and salt; for i = 1 the middle term is seed ^ (offset +
     * 1). The output is as long as the input.
     */
    private static String decode(int seed, int mask, String encoded, int offset, int salt) {
        StringBuilder builder = new StringBuilder();
        int i=0;
        for (char c : encoded.toCharArray()) {
            builder.append((char)(c ^ KEY[i % KEY.length] ^ (seed ^ offset + i) ^ mask ^ salt));
            i++;
        }
        return builder.toString();
    }
    static{char[] charArray="".toCharArray();
        // XOR pattern repeating every 7 characters
        int[] pattern = {99, 70, 110, 18, 20, 22, 89};
        // Each char is XORed with the pattern entry at i % 7, so the char at index 7 uses
        // pattern[0], 99.
        for(int i=0, length=charArray.length; i<length; i++)
            charArray[i]^=pattern[i % 7];
        KEY = new String(charArray).intern().toCharArray();
    }
}
