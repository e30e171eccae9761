// Stand-in for a Minecraft server: loads the plug-in, then plays console lines.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    /**
     * The console is a Player here; Bukkit gives a ConsoleCommandSender, which is not a Player.
     */
    private final Player console = new Player("Console");
    private final Map<String, Player> players = new HashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getConsoleSender() {
        return console;
    }

    public JavaPlugin load(ClassLoader loader, File plugins) throws Exception {
        Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(plugins, description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    // Plays a line such as "move NAME -0.5 flying".
    public Player play(String line) throws Exception {
        String[] words = line.split(" ");
        Player player = players.computeIfAbsent(words[1], Player::new);
        switch (words[0]) {
            case "join" -> pluginManager.callEvent(new PlayerJoinEvent(player));
            case "gamemode" -> player.gameMode = GameMode.valueOf(words[2].toUpperCase());
            case "perm" -> player.permissions.add(words[2]);
            case "move" -> {
                player.velocity = new Vector(Double.parseDouble(words[2]));
                player.flying = line.endsWith(" flying");
                player.swimming = line.endsWith(" swimming");
                pluginManager.callEvent(new PlayerMoveEvent(player));
            }
            case "respawn" -> {
                player.health = 20;
                pluginManager.callEvent(new PlayerRespawnEvent(player));
            }
        }
        return player;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        URL[] jar = {new File(args[0]).toURI().toURL()};
        JavaPlugin plugin = server.load(new URLClassLoader(jar, Server.class.getClassLoader()), new File("plugins"));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            System.out.println(server.play(line));
        }
        plugin.onDisable();
    }
}
