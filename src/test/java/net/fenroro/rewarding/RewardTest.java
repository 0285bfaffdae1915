/*
 * Checks the XP rewards for mature crops, feeding animals, kills at low health, new tool tiers,
 * new biomes, the build limit, the first stack of logs and the first kill of each mob type, and
 * checks that the config file is read. Each test drives GameTest's fresh server and player and
 * changes settings through config(). It reads the outcome with takeOrbs, or with assertPaid, which
 * also checks the action bar text. The one test that rewrites the config file on disk restores it
 * itself.
 */
package net.fenroro.rewarding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1429;
import net.minecraft.class_1493;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1715;
import net.minecraft.class_1734;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3965;
import net.minecraft.class_7924;

class RewardTest extends GameTest {
    /**
     * Every breakBlock call in this class uses this position and passes the block state
     * explicitly.
     */
    static final class_2338 POS = new class_2338(0, 64, 0);

    /**
     * Breaks a class_2302 crop of the given age; the tests treat age 7 as mature and 6 as not.
     */
    void breakCrop(int age) {
        player.breakBlock(POS, new class_2680(new class_2302(), age));
    }

    @Test
    void matureCropsPayByChance() {
        // A chance of 1 makes the mature crop pay on every break, so exactly one orb of 2..11 is
        // certain.
        config().cropXpChance = 1;
        config().cropXpMessage = "Harvest";
        breakCrop(7);
        assertPaid(2, 11, "Harvest");
        // Neither an age-6 crop nor a plain class_2248 at age 7 may pay; no check follows them, so
        // the empty list after the chance-0 break covers all three breaks.
        breakCrop(6);
        player.breakBlock(POS, new class_2680(new class_2248(), 7));
        config().cropXpChance = 0;
        breakCrop(7);
        assertEquals(List.of(), takeOrbs());

        // alwaysDropXP pays even while cropXpChance is still 0, but cropXpEnabled=false below
        // stops the payment regardless.
        config().alwaysDropXP = true;
        breakCrop(7);
        assertEquals(1, takeOrbs().size());
        config().cropXpEnabled = false;
        breakCrop(7);
        assertEquals(List.of(), takeOrbs());
    }

    @Test
    void feedingAnAnimalPaysOncePerPlayerAndCooldown() {
        // The cow is built to accept this wheat item, and slot 0 puts the wheat in the main hand
        // that interactMob uses.
        class_1792 wheat = new class_1792();
        class_1429 cow = new class_1429(type("cow"), server.world, wheat) {};
        player.method_31548().setStack(0, new class_1799(wheat));
        cow.interactMob(player, class_1268.MAIN_HAND);
        assertPaid(2, 11, "Thanks for feeding your pet!");
        // Feeding uses up the single wheat as well as paying.
        assertTrue(player.method_5998(class_1268.MAIN_HAND).method_7960());

        // The same player feeding the same cow inside the cooldown is fed but not paid.
        player.method_31548().setStack(0, new class_1799(wheat));
        cow.interactMob(player, class_1268.MAIN_HAND);
        assertEquals(List.of(), takeOrbs());

        // Another player on the same cow and the first player on a new cow each pay, so the
        // once-only rule holds per player and per animal.
        class_3222 other = new class_3222(server.world);
        other.method_31548().setStack(0, new class_1799(wheat));
        cow.interactMob(other, class_1268.MAIN_HAND);
        player.method_31548().setStack(0, new class_1799(wheat));
        new class_1429(type("cow"), server.world, wheat) {}.interactMob(player, class_1268.MAIN_HAND);
        assertEquals(2, takeOrbs().size());

        // With a cooldown of 0 the first player and the first cow pay again.
        config().petFeedCooldownSeconds = 0;
        player.method_31548().setStack(0, new class_1799(wheat));
        cow.interactMob(player, class_1268.MAIN_HAND);
        assertEquals(1, takeOrbs().size());
    }

    @Test
    void killsAtLowHealthPayForHostileAndNeutralMobsOnly() {
        // First-kill pay is off, so each orb below comes from the low-health reward alone.
        config().firstMobKillXp = false;
        class_1299<?> zombie = type("zombie");
        // Health 1 pays and 1.5 below does not, so the cutoff lies between them.
        player.health = 1;
        new class_1588(zombie, server.world) {}.damage(new class_1282(player), 20);
        assertPaid(5, 12, "Oooh scary");
        // class_1560 and class_1493 pay like the hostile class_1588, giving two orbs.
        new class_1560(type("enderman"), server.world).damage(new class_1282(player), 40);
        new class_1493(type("wolf"), server.world, new class_1792()).damage(new class_1282(player), 20);
        assertEquals(2, takeOrbs().size());

        // Neither the plain class_1308 kill nor the zombie kill at health 1.5 pays, as the single
        // empty list shows for both.
        new class_1308(type("villager"), server.world) {}.damage(new class_1282(player), 20);
        player.health = 1.5f;
        new class_1588(zombie, server.world) {}.damage(new class_1282(player), 20);
        assertEquals(List.of(), takeOrbs());
    }

    @Test
    void eachNewToolTierPaysOnceHeldOrCrafted() {
        // A tool pays only once a server tick sees it in the inventory; the second wooden tool
        // adds nothing because its tier was already paid.
        player.method_31548().setStack(5, new class_1799(new class_1831(class_1832.WOOD)));
        server.tick();
        assertPaid(5, 12, "Getting better!");
        player.method_31548().setStack(6, new class_1799(new class_1831(class_1832.WOOD)));
        server.tick();
        assertEquals(List.of(), takeOrbs());

        // A stone tool on the cursor of field_7512 is also seen on the tick, and stone is a new
        // tier.
        player.field_7512.cursorStack = new class_1799(new class_1831(class_1832.STONE));
        server.tick();
        assertEquals(1, takeOrbs().size());

        // Taking an iron tool from class_1734 pays at once, with no tick, and uses up the single
        // item in the grid.
        class_1799 log = new class_1799(new class_1792());
        new class_1734(new class_1715(log)).onTake(player, new class_1799(new class_1831(class_1832.IRON)));
        assertEquals(1, takeOrbs().size());
        assertTrue(log.method_7960());
    }

    @Test
    void eachBiomePaysOnceAlsoAfterRejoining() {
        // The starting player was already paid for this biome in joinGame, so only the newcomer
        // pays on this tick.
        class_3222 explorer = new class_3222(server.world);
        server.join(explorer);
        server.tick();
        assertEquals(1, takeOrbs().size());
        // Registering desert and making it the world biome is new for both players: two orbs, then
        // none on the next tick.
        server.world.biome = class_2378.method_10230(server.world.method_30349().method_30530(class_7924.field_41236), new class_2960("minecraft", "desert"), new class_1959());
        server.tick();
        assertEquals(2, takeOrbs().size());
        server.tick();
        assertEquals(List.of(), takeOrbs());

        // A new player object with the old UUID is not paid again, so visited biomes are kept by
        // UUID across a disconnect.
        server.disconnect(explorer);
        class_3222 again = new class_3222(server.world);
        again.uuid = explorer.uuid;
        server.join(again);
        server.tick();
        assertEquals(List.of(), takeOrbs());
    }

    @Test
    void buildLimitPaysOncePerPlayerAtItsHeight() {
        // A hit on the top face at y=319 pays nothing, one at y=318 pays 10..24, and a repeat at
        // 318 pays nothing.
        player.useBlock(class_1268.MAIN_HAND, new class_3965(new class_2338(0, 319, 0), class_2350.field_11036));
        assertEquals(List.of(), takeOrbs());
        player.useBlock(class_1268.MAIN_HAND, new class_3965(new class_2338(0, 318, 0), class_2350.field_11036));
        assertPaid(10, 24, "New heights!");
        player.useBlock(class_1268.MAIN_HAND, new class_3965(new class_2338(0, 318, 0), class_2350.field_11036));
        assertEquals(List.of(), takeOrbs());

        // With buildLimitXpY=100 a fresh player pays for a hit at y=99, one below the setting, as
        // 318 did before the change.
        config().buildLimitXpY = 100;
        new class_3222(server.world).useBlock(class_1268.MAIN_HAND, new class_3965(new class_2338(0, 99, 0), class_2350.field_11036));
        assertEquals(1, takeOrbs().size());
    }

    @Test
    void firstStackOfLogsPaysOnceAlsoAfterRejoining() {
        // Adding oak to the values of class_3481.field_15475 is what makes its breaks count, so
        // with a count of 3 the untagged block and two oak logs pay nothing and the third oak pays
        // 80..210.
        config().firstStackLogsCount = 3;
        class_2248 oak = new class_2248();
        class_3481.field_15475.values.add(oak);
        player.breakBlock(POS, new class_2680(new class_2248(), 0));
        player.breakBlock(POS, new class_2680(oak, 0));
        player.breakBlock(POS, new class_2680(oak, 0));
        assertEquals(List.of(), takeOrbs());
        player.breakBlock(POS, new class_2680(oak, 0));
        assertPaid(80, 210, "Chop chop");

        // Rejoining under the same UUID and breaking three more logs pays nothing, so the
        // first-stack reward is kept per UUID.
        server.disconnect(player);
        class_3222 again = new class_3222(server.world);
        again.uuid = player.uuid;
        server.join(again);
        for (int i = 0; i < 3; i++) again.breakBlock(POS, new class_2680(oak, 0));
        assertEquals(List.of(), takeOrbs());
    }

    @Test
    void firstKillOfEachMobTypePaysOnce() {
        // Health stays at its default here, so only the first-kill reward pays, 5..14; a second
        // zombie pays nothing.
        class_1299<?> zombie = type("zombie");
        new class_1588(zombie, server.world) {}.damage(new class_1282(player), 20);
        assertPaid(5, 14, "Go get em'");
        new class_1588(zombie, server.world) {}.damage(new class_1282(player), 20);
        // A kill through a class_1282 with no player pays nothing and does not use up the
        // skeleton's first kill, which the player's kill then collects.
        new class_1588(type("skeleton"), server.world) {}.damage(new class_1282(null), 20);
        assertEquals(List.of(), takeOrbs());
        new class_1588(type("skeleton"), server.world) {}.damage(new class_1282(player), 20);
        assertEquals(1, takeOrbs().size());
    }

    @Test
    void configFileHoldsTheDefaultsAndIsReadBack() throws Exception {
        // This is the file the config holder wrote at startup; its cropXpMin is 2.
        Path file = Path.of("run", "config", "rewarding.json");
        assertEquals(2, JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("cropXpMin").getAsInt());
        String defaults = Files.readString(file);
        // The replaces match the exact pretty-printed "key": value text, so different spacing
        // would leave the file unchanged and the asserts fail; finally restores the defaults
        // because the next test's reload reads this same file.
        try {
            Files.writeString(file, defaults.replace("\"firstMobKillXp\": true", "\"firstMobKillXp\": false")
                    .replace("\"newToolTierXpMessage\": \"Getting better!\"", "\"newToolTierXpMessage\": \"Sharp\""));
            reloadConfig();
            // With firstMobKillXp off the creeper kill pays nothing, and the new gold tier pays
            // with the message read from the file.
            new class_1588(type("creeper"), server.world) {}.damage(new class_1282(player), 20);
            assertEquals(List.of(), takeOrbs());
            player.method_31548().setStack(0, new class_1799(new class_1831(class_1832.GOLD)));
            server.tick();
            assertPaid(5, 12, "Sharp");
        } finally {
            Files.writeString(file, defaults);
        }
    }
}
