/*
 * On every join, not only the first, sends two configured greeting lines, the first followed by
 * the player's name, then gives the player starting counts of stone pickaxes, pistons and redstone
 * blocks. These counts use their own config keys, separate from the respawn kit.
 */
package org.weldavik.falltodie.listeners;

import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.weldavik.falltodie.Falltodie;

public class onPlayerJoin implements Listener {

    private Falltodie plugin;

    public onPlayerJoin(Falltodie plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // A missing amount key reads as 0, but a missing message key makes requireNonNull throw,
        // which ends the handler before any item is added.
        int picks = plugin.getConfig().getInt("AmountPicks");
        int pistons = plugin.getConfig().getInt("AmountPistons");
        int R_block = plugin.getConfig().getInt("AmountR_Blocks");

        //Message when player join
        player.sendMessage(ChatColor.translateAlternateColorCodes('&' , Objects.requireNonNull(plugin.getConfig().getString("PlayerJoinMessage"))) + player.getName());
        // translateAlternateColorCodes turns &-prefixed codes such as "&a" into chat colour codes.
        player.sendMessage(ChatColor.translateAlternateColorCodes('&' , Objects.requireNonNull(plugin.getConfig().getString("PlayerJoinMessage2"))));

        //Give Player necessary items
        player.getInventory().addItem(new ItemStack(Material.STONE_PICKAXE, picks));
        player.getInventory().addItem(new ItemStack(Material.PISTON, pistons));
        player.getInventory().addItem(new ItemStack(Material.REDSTONE_BLOCK, R_block));

    }
}
