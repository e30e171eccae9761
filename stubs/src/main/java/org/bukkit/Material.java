// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    STONE_PICKAXE, PISTON, REDSTONE_BLOCK
}
