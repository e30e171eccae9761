/*
 * Checks every player movement: players with the falltodie.immune permission get the configured
 * "Immune" message once, and for everyone else a fast downward velocity, while not flying or
 * swimming, is punished by game mode. Survival and adventure players are killed, creative players
 * only get a message, and spectators get "Why?". The list of greeted players is the only state
 * shared between move events.
 */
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

public class onPlayerFall implements Listener {

    private Falltodie plugin;
    // Immune players already told so; a player leaves it by moving while not immune.
    private ArrayList<Player> listoftoggledplayers = new ArrayList<>();

    public onPlayerFall(Falltodie plugin) {
        this.plugin = plugin;
    }


    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {

        Player player = event.getPlayer();

            if(player.hasPermission("falltodie.immune")) {
                if (!listoftoggledplayers.contains(player)) {
                    // If the "Immune" key is missing, requireNonNull throws before the player is
                    // added, so this check runs again on the next move.
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&' , Objects.requireNonNull(plugin.getConfig().getString("Immune"))));
                    listoftoggledplayers.add(player);
                }
            } else {
                if (player.getGameMode() == GameMode.SURVIVAL) {
                    // Y velocity is in blocks per tick and negative when falling; for example
                    // -0.25 is at most -0.2 and kills, while -0.1 does not.
                    if(!player.isFlying() && !player.isSwimming() && player.getVelocity().getY() <= -0.2) {
                        player.setHealth(0);
                    }
                //If player is on CREATIVE
                } else if (player.getGameMode() == GameMode.CREATIVE) {
                    if(!player.isFlying() && !player.isSwimming() && player.getVelocity().getY() <= -0.3) {
                        // Nothing records that this message was sent, so it repeats on every move
                        // event while the creative player keeps falling that fast.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&' , Objects.requireNonNull(plugin.getConfig().getString("GamemodeC"))));
                    }
                //If player is on ADVENTURE
                } else if (player.getGameMode() == GameMode.ADVENTURE) {
                    if(!player.isFlying() && !player.isSwimming() && player.getVelocity().getY() <= -0.2) {
                        player.setHealth(0);
                    }
                } else {
                    // Reached only in spectator mode, once for each move event.
                    player.sendMessage(ChatColor.YELLOW + "Why?");
                }
                // Runs on every non-immune move, so a player who loses and later regains the
                // permission is greeted again; removing an absent player does nothing.
                listoftoggledplayers.remove(player);
            }
    }
}
