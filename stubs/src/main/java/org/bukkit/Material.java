// Server API stand-in, materials: two of them.
package org.bukkit;

public enum Material {
    PAPER, STONE;

    public static Material getMaterial(String name) {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
