/*
 * Tests the plugin by loading it into a fresh Server for each test and playing console lines such
 * as "join A" or "move A -0.2". Each check compares one player's chat messages, health and item
 * counts, flattened into a single string.
 */
package org.weldavik.falltodie;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FalltodieTest {
    /**
     * JUnit gives every test its own empty folder, so config files written in one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private Server server = new Server();
    private JavaPlugin plugin;

    @Before
    public void enable() throws Exception {
        // Runs before each test: reads plugin.yml from the test classpath, builds the main class,
        // points its data folder into the temporary root and enables it.
        plugin = server.load(getClass().getClassLoader(), plugins.getRoot());
    }

    // The last line's player: messages, health, counts of picks, pistons and redstone blocks.
    private String play(String... lines) throws Exception {
        // Players are made on first mention, so lines naming different players act on separate
        // players. With no lines, player stays null and the return throws.
        Player player = null;
        for (String line : lines) {
            player = server.play(line);
        }
        // The inventory is keyed by Material in enum order and holds only items given, so a player
        // who got nothing shows [].
        return player.messages + " " + player.health + " " + player.getInventory().values();
    }

    @Test
    public void enableKeepsAnEditedConfig() throws Exception {
        Path config = plugins.getRoot().toPath().resolve("FalltoDie/config.yml");
        Files.writeString(config, "AmountPicks: 5");
        // A new Server and a second enable make the plugin read the edited file; the next assert
        // shows enabling left that file as written.
        server = new Server();
        enable();
        assertEquals("AmountPicks: 5", Files.readString(config));
        // Five picks come from the edited value, while pistons and redstone keep the counts seen
        // in the join test.
        assertEquals("[5, 4, 2]", server.play("join A").getInventory().values().toString());
    }

    @Test
    public void join() throws Exception {
        assertEquals("[\u00a7aWelcome, A, \u00a7eFall fast and you die!] 20.0 [1, 4, 2]", play("join A"));
    }

    @Test
    public void respawn() throws Exception {
        assertEquals("[] 20.0 [1, 2, 1]", play("respawn A"));
    }

    @Test
    public void fall() throws Exception {
        // In survival, -0.19 is harmless and -0.2 kills, so the kill bound lies between them;
        // flying or swimming spares even -1.
        assertEquals("[] 20.0 []", play("move A -0.19"));
        assertEquals("[] 20.0 []", play("move A -1 flying"));
        assertEquals("[] 20.0 []", play("move A -1 swimming"));
        assertEquals("[] 0.0 []", play("move A -0.2"));
        assertEquals("[] 0.0 []", play("gamemode B adventure", "move B -0.2"));
        // Creative players are never killed here: -0.29 passes silently and -0.3 only warns.
        assertEquals("[] 20.0 []", play("gamemode C creative", "move C -0.29"));
        assertEquals("[\u00a7cCareful!] 20.0 []", play("move C -0.3"));
        // A spectator is messaged even with zero vertical speed.
        assertEquals("[\u00a7eWhy?] 20.0 []", play("gamemode D spectator", "move D 0"));
    }

    @Test
    public void immune() throws Exception {
        // Immune players are told once: two falls still give a single message and full health.
        assertEquals("[\u00a7bYou are immune.] 20.0 []", play("perm I falltodie.immune", "move I -1", "move I -1"));
        assertEquals("[\u00a7bYou are immune.] 20.0 []", play("perm J falltodie.immune", "move J -1"));
    }

    @Test
    public void disable() {
        plugin.onDisable();
        // The first two console messages are skipped, and only the two at indices 2 and 3 are
        // compared.
        assertEquals("[\u00a7a[FalltoDie]: Plugin is disabled!, \u00a79[FalltoDie]: Now you can be calm once again.]",
                server.getConsoleSender().messages.subList(2, 4).toString());
    }
}
