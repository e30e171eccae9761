package org.weldavik.falltodie.listeners;

import java.util.ArrayList;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.weldavik.falltodie.Falltodie;

/**
 * Kills non-immune survival and adventure players who fall too fast. Creative players are only
 * warned.
 */
public class onPlayerFall implements Listener {

    private Falltodie plugin;
    private ArrayList<Player> listoftoggledplayers = new ArrayList<>();
     /**
      * This one flag is shared by all players, so the immune message shows again only after some
      * non-immune player has moved.
      */
     private boolean test = true;

    public onPlayerFall(Falltodie plugin) {
        this.plugin = plugin;
    }


    /**
     * Fires on every movement, including turning the head, so keep this handler cheap.
     */
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {

        Player player = event.getPlayer();

            if(player.hasPermission("falltodie." + "immune")) {
                if (test) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&' , Objects.requireNonNull(plugin.getConfig().getString("Immune"))));
                    test = false;
                }
            } else {
                if (player.getGameMode() == GameMode.SURVIVAL) {
                    // Negative Y velocity is downward. Survival and adventure use -0.2, and
                    // creative uses -0.3.
                    if(!player.isFlying() && !player.isSwimming() && player.getVelocity().getY() <= -0.2) {
                        player.setHealth(0);
                    }
                //If player is on CREATIVE
                } else if (player.getGameMode() == GameMode.CREATIVE) {
                    if(!player.isFlying() && !player.isSwimming() && player.getVelocity().getY() <= -0.3) {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&' , Objects.requireNonNull(plugin.getConfig().getString("GamemodeC"))));
                    }
                //If player is on ADVENTURE
                } else if (player.getGameMode() == GameMode.ADVENTURE) {
                    if(!player.isFlying() && !player.isSwimming() && player.getVelocity().getY() <= -0.2) {
                        player.setHealth(0);
                    }
                } else {
                    // Only spectator mode gets here, and it messages on every move.
                    player.sendMessage(ChatColor.YELLOW + "Why?");
                }
                test = true;
            }
    }
}
