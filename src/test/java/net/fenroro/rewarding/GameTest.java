package net.fenroro.rewarding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import me.shedaniel.autoconfig.AutoConfig;
import net.fenroro.rewarding.config.RewardingConfig;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * A fresh integrated server with one joined player and its client for each test, after the first tick (which
 * pays for the biome the player starts in). The config is read back
 * from its file after each test, so a setting changed in a test is undone.
 */
abstract class GameTest {
    protected MinecraftServer server;
    protected class_3222 player;
    protected class_310 client;

    @BeforeEach
    void joinGame() {
        server = new MinecraftServer();
        player = new class_3222(server.world);
        server.join(player);
        client = new class_310(server, player);
        server.tick();
        takeOrbs();
        player.messages.clear();
    }

    @AfterEach
    void reloadConfig() {
        AutoConfig.getConfigHolder(RewardingConfig.class).load();
    }

    static RewardingConfig config() {
        return AutoConfig.getConfigHolder(RewardingConfig.class).getConfig();
    }

    static class_1299<?> type(String name) {
        return new class_1299<>(new class_2960("minecraft", name));
    }

    /** The XP orbs spawned in the server world since the last call, which takes them away. */
    protected List<Integer> takeOrbs() {
        List<Integer> orbs = server.world.entities.stream().filter(e -> e instanceof class_1303).map(e -> ((class_1303) e).amount).toList();
        server.world.entities.removeIf(e -> e instanceof class_1303);
        return orbs;
    }

    /** Asserts that one orb of min..max XP was spawned, with "message [nXP]" on the action bar, and returns n. */
    protected int assertPaid(int min, int max, String message) {
        List<Integer> orbs = takeOrbs();
        assertEquals(1, orbs.size(), "orbs " + orbs);
        int xp = orbs.get(0);
        assertTrue(xp >= min && xp <= max, xp + " outside " + min + ".." + max);
        assertEquals(message + " [" + xp + "XP]", player.messages.get(player.messages.size() - 1));
        return xp;
    }
}
