/*
 * Awards random XP the first time each online player stands in a biome whose class_2960 id they
 * have not recorded yet. At the end of every server tick, when biomeDiscoveryXp is on, each
 * player's current biome id is compared against a per-UUID set of id strings held in the static
 * cache, and a new id is added and rewarded. The cache fills lazily from NBT written from the
 * player, can be loaded or written through loadFromNbt and flushToNbt, and is dropped by
 * onPlayerLeave. flushToNbt must therefore run before onPlayerLeave for newly found ids to reach
 * NBT.
 */
package net.fenroro.rewarding.event;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;

import net.fenroro.rewarding.config.RewardingConfig;
import net.fenroro.rewarding.util.RewardingXPHelper;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7924;

public class RewardingBiomeDiscoveryXP {
    private static final Random RANDOM = new Random();
    /**
     * Single key under which the ids are stored as a list of strings; getDiscoveredBiomes,
     * flushToNbt and loadFromNbt all read or write this one key.
     */
    public static final String NBT_KEY = "rewarding:discovered_biomes";

    // In-memory cache of discovered biomes per player
    private static final Map<UUID, Set<String>> cache = new HashMap<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The config is fetched again on every tick, so toggling biomeDiscoveryXp or changing
            // the XP bounds takes effect without registering again.
            final var CONFIG = AutoConfig.getConfigHolder(RewardingConfig.class).getConfig();
            if (!CONFIG.biomeDiscoveryXp) return;

            for (class_3222 player : server.method_3760().method_14571()) {
                class_1937 world = player.method_37908();
                class_2338 pos = player.method_24515();
                class_1959 biome = world.method_23753(pos).comp_349();
                class_2960 biomeName = world.method_30349()
                        .method_30530(class_7924.field_41236)
                        .method_10221(biome);
                // A biome whose lookup yields no id is skipped, so it can never be recorded or
                // rewarded.
                if (biomeName == null) continue;

                // The returned set is the live cache entry, so the add below already updates the
                // cache; saveDiscoveredBiomes then puts the same object back.
                Set<String> discovered = getDiscoveredBiomes(player);
                if (!discovered.contains(biomeName.toString())) {
                    discovered.add(biomeName.toString());
                    saveDiscoveredBiomes(player, discovered);

                    // Inclusive range: with min 5 and max 10, range is 6 and nextInt gives 0 to 5,
                    // so xp lies in 5 to 10; a max below min makes range zero or negative, which
                    // nextInt rejects with an IllegalArgumentException.
                    int range = CONFIG.biomeDiscoveryXpMax - CONFIG.biomeDiscoveryXpMin + 1;
                    int xp = RANDOM.nextInt(range) + CONFIG.biomeDiscoveryXpMin;
                    RewardingXPHelper.awardXPWithMessage(
                            player, world,
                            player.method_23317(), player.method_23318(), player.method_23321(),
                            xp, CONFIG.biomeDiscoveryXpMessage
                    );
                }
            }
        });
    }

    // Load from in-memory cache, falling back to the player's NBT on a miss
    public static Set<String> getDiscoveredBiomes(class_3222 player) {
        // On a cache miss the set is filled from a compound written from the player. field_33259
        // and field_33258 are the NBT type ids for list and string; a missing key gives an empty set.
        return cache.computeIfAbsent(player.method_5667(), uuid -> {
            Set<String> discovered = new HashSet<>();
            class_2487 nbt = player.method_5647(new class_2487());
            if (nbt.method_10573(NBT_KEY, class_2520.field_33259)) {
                class_2499 list = nbt.method_10554(NBT_KEY, class_2520.field_33258);
                for (int i = 0; i < list.size(); i++) {
                    discovered.add(list.method_10608(i));
                }
            }
            return discovered;
        });
    }

    // Saves into the in-memory cache only
    public static void saveDiscoveredBiomes(class_3222 player, Set<String> biomes) {
        cache.put(player.method_5667(), biomes);
    }

    // Flush the in-memory cache into NBT
    public static void flushToNbt(class_3222 player, class_2487 nbt) {
        Set<String> discovered = cache.get(player.method_5667());
        // A player with no cache entry, because they never ticked or onPlayerLeave already removed
        // them, leaves the compound untouched, so any list already under NBT_KEY stays as it was.
        if (discovered == null) return;

        class_2499 list = new class_2499();
        for (String biome : discovered) {
            list.add(class_2519.method_23256(biome));
        }
        // The whole set is written as a fresh list that replaces any earlier value under the key;
        // HashSet order is unspecified, so the list order can differ between writes.
        nbt.method_10566(NBT_KEY, list);
    }

    // Load the cache from NBT
    public static void loadFromNbt(class_3222 player, class_2487 nbt) {
        Set<String> discovered = new HashSet<>();
        if (nbt.method_10573(NBT_KEY, class_2520.field_33259)) {
            class_2499 list = nbt.method_10554(NBT_KEY, class_2520.field_33258);
            for (int i = 0; i < list.size(); i++) {
                discovered.add(list.method_10608(i));
            }
        }
        // The entry is always replaced, with an empty set when the key is missing, so a later
        // getDiscoveredBiomes uses this set instead of reading the player's NBT again.
        cache.put(player.method_5667(), discovered);
    }

    // Clean up from cache when a player leaves
    public static void onPlayerLeave(class_3222 player) {
        cache.remove(player.method_5667());
    }
}
