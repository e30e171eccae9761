/*
 * Bukkit plugin entry point: on enable it registers the three event listeners, each holding this
 * plugin so it can read the config, logs to the console, and writes the bundled default config
 * file if none exists yet. On disable it only logs.
 */
package org.weldavik.falltodie;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.weldavik.falltodie.listeners.onPlayerDeath;
import org.weldavik.falltodie.listeners.onPlayerFall;
import org.weldavik.falltodie.listeners.onPlayerJoin;

public final class Falltodie extends JavaPlugin {

    @Override
    public void onEnable() {
        System.out.println("Hello");
        // Plugin startup logic
        getServer().getPluginManager().registerEvents(new onPlayerDeath(this), this);
        // Listeners read the config only when their events fire, not at registration, so
        // registering them before the default file is saved still works.
        getServer().getPluginManager().registerEvents(new onPlayerFall(this), this);
        getServer().getPluginManager().registerEvents(new onPlayerJoin(this), this);
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[FalltoDie]: Plugin is enabled!");
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "[FalltoDie]: Now the real fun begins! >:)");

        getConfig().options().copyDefaults();
        // Writes the jar's bundled config.yml to the plugin folder only when no file is there, so
        // an existing server config is kept.
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[FalltoDie]: Plugin is disabled!");
        getServer().getConsoleSender().sendMessage(ChatColor.BLUE + "[FalltoDie]: Now you can be calm once again.");
        System.out.println("Bye");
    }


}
