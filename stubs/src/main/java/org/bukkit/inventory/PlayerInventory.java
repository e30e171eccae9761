// Stand-in for Bukkit's PlayerInventory: a count of each material.
package org.bukkit.inventory;

import java.util.TreeMap;
import org.bukkit.Material;

public class PlayerInventory extends TreeMap<Material, Integer> {
    public void addItem(ItemStack item) {
        merge(item.type(), item.amount(), Integer::sum);
    }
}
