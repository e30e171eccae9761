/*
 * Despite the class name, the handler runs on every respawn and gives the player stone pickaxes,
 * pistons and redstone blocks in counts read from the config at that moment.
 */
package org.weldavik.falltodie.listeners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.weldavik.falltodie.Falltodie;

public class onPlayerDeath implements Listener {

    private Falltodie plugin;

    public onPlayerDeath(Falltodie plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerDeath(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        // Counts are read on each respawn rather than cached, so changes after a config reload
        // apply at once; a missing key reads as 0.
        int picks = plugin.getConfig().getInt("AmountRespawnPicks");
        int pistons = plugin.getConfig().getInt("AmountRespawnPistons");
        int R_block = plugin.getConfig().getInt("AmountRespawnR_Blocks");

        player.getInventory().addItem(new ItemStack(Material.STONE_PICKAXE, picks));
        player.getInventory().addItem(new ItemStack(Material.PISTON, pistons));
        player.getInventory().addItem(new ItemStack(Material.REDSTONE_BLOCK, R_block));
    }


}
