// Stand-in for Bukkit's Player, and for the console.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player {
    public final List<String> messages = new ArrayList<>();
    public final Set<String> permissions = new HashSet<>();
    public GameMode gameMode = GameMode.SURVIVAL;
    public Vector velocity;
    public boolean flying;
    public boolean swimming;
    public double health = 20;
    private final PlayerInventory inventory = new PlayerInventory();
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + ": " + message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public boolean isFlying() {
        return flying;
    }

    public boolean isSwimming() {
        return swimming;
    }

    public Vector getVelocity() {
        return velocity;
    }

    /**
     * No range check here; Bukkit throws IllegalArgumentException for health below zero or above
     * the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    @Override
    public String toString() {
        return name + " " + gameMode + " " + health + " " + inventory;
    }
}
