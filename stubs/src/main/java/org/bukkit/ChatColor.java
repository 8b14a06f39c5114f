// Server API stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    /**
     * Only four of Bukkit's colours exist here.
     */
    DARK_RED('4'), GREEN('a'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public static String translateAlternateColorCodes(char alternate, String text) {
        return text.replaceAll(Pattern.quote("" + alternate) + "([0-9a-fk-orA-FK-OR])", "\u00A7$1");
    }

    @Override
    public String toString() { return "\u00A7" + code; }
}
