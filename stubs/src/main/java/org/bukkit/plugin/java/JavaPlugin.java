// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();
    private Server server;
    private File configFile;

    // The bundled config.yml, overlaid with the one in the data folder when there is one.
    public void init(Server server, File dataFolder) throws IOException {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
        // Loaded eagerly here; Bukkit reads the data folder's file on the first getConfig call and
        // keeps the bundled file as separate defaults.
        config.putAll(new Yaml().load(getClass().getClassLoader().getResourceAsStream("config.yml")));
        if (configFile.exists()) {
            config.putAll(new Yaml().load(Files.readString(configFile.toPath())));
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            try {
                Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
