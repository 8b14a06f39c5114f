// Server API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * Both setters here store nothing.
 */
public class ItemMeta {
    public void setDisplayName(String displayName) { }

    public void setLore(List<String> lore) { }
}
