/*
 * Rewards a player with random XP the first time a class_1831 item whose method_8022 value gives a
 * new string appears in their inventory slots or on their cursor. At the end of every server tick
 * each online player's slots are scanned, and stacks already seen are skipped through a per-UUID
 * set of fingerprints. Unseen stacks go to checkNewTool, which compares the tier string against
 * the player's set in CRAFTED_TIERS. Both maps are cleared for the player on disconnect, so tiers
 * can be rewarded again in a later session.
 */
package net.fenroro.rewarding.event;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.shedaniel.autoconfig.AutoConfig;

import net.fenroro.rewarding.config.RewardingConfig;
import net.fenroro.rewarding.util.RewardingXPHelper;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_3222;

public class RewardingNewToolTierXP {
    private static final Random RANDOM = new Random();
    /**
     * Tier strings already rewarded per UUID; a tier counts once per session, however many tools
     * of it appear.
     */
    private static final Map<UUID, Set<String>> CRAFTED_TIERS = new ConcurrentHashMap<>(); // Thread-safe

    /**
     * Fingerprints of stacks already passed to checkNewTool, so a stack sitting in a slot is not
     * examined again on every tick.
     */
    private static final Map<UUID, Set<Integer>> LAST_CHECKED_ITEMS = new ConcurrentHashMap<>();

    public static void register() {
        // Clean up memory when player leaves
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            UUID uuid = handler.method_32311().method_5667();
            CRAFTED_TIERS.remove(uuid);
            LAST_CHECKED_ITEMS.remove(uuid);
        });

        // Tick-based detection to catch all item changes
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                checkPlayerInventory(player);
            }
        });
    }

    private static void checkPlayerInventory(class_3222 player) {
        UUID playerId = player.method_5667();
        CRAFTED_TIERS.computeIfAbsent(playerId, k -> ConcurrentHashMap.newKeySet());
        Set<Integer> currentChecked = LAST_CHECKED_ITEMS.computeIfAbsent(playerId, k -> ConcurrentHashMap.newKeySet());

        // Scan inventory for tools
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7960() || !(stack.method_7909() instanceof class_1831)) continue;

            // Use a hash from the stack to track uniqueness
            int itemHash = System.identityHashCode(stack) + stack.method_7947();
            if (currentChecked.contains(itemHash)) continue;
            currentChecked.add(itemHash);

            // Pass the full ItemStack to checkNewTool
            checkNewTool(player, stack);
        }

        // Also check the cursor item (when moved with mouse)
        class_1799 cursor = player.field_7512.method_34255();
        if (!cursor.method_7960() && cursor.method_7909() instanceof class_1831) {
            int itemHash = System.identityHashCode(cursor) + cursor.method_7947();
            if (!currentChecked.contains(itemHash)) {
                currentChecked.add(itemHash);
                checkNewTool(player, cursor);
            }
        }

        // Clear old hashes once there are too many, to prevent memory growth
        if (currentChecked.size() > 256) {
            // Clearing makes every current stack unseen, so all tools are passed to checkNewTool
            // again on the next tick; no repeat XP follows, because CRAFTED_TIERS still blocks
            // tiers already rewarded.
            currentChecked.clear();
        }
    }

    public static void checkNewTool(class_3222 player, class_1799 stack) {
        // Public entry point that can also be called directly with any stack; it applies the
        // config flag itself.
        if (player.method_37908().field_9236) return;

        final var CONFIG = AutoConfig.getConfigHolder(RewardingConfig.class).getConfig();
        // The fingerprint is recorded before this check, so stacks seen while the feature is off
        // are not re-checked after it is turned on until their count changes or the set is
        // cleared.
        if (!CONFIG.newToolTierXp) return;

        if (stack.method_7909() instanceof class_1831 tieredItem) {
            // Tiers are told apart by the toString of method_8022's result, so two tier objects
            // with the same string count as one.
            String tierName = tieredItem.method_8022().toString();
            UUID playerId = player.method_5667();

            // Make sure map exists
            Set<String> craftedTiers = CRAFTED_TIERS.computeIfAbsent(
                    playerId, k -> ConcurrentHashMap.newKeySet()
            );

            if (!craftedTiers.contains(tierName)) {
                craftedTiers.add(tierName);

                // Inclusive range: min 10 and max 20 give nextInt(11)+10, so 10 to 20.
                int range = CONFIG.newToolTierXpMax - CONFIG.newToolTierXpMin + 1;
                int xp = RANDOM.nextInt(range) + CONFIG.newToolTierXpMin;

                // The reward is placed at the player's position, since a tool in the inventory has
                // no block or entity location.
                RewardingXPHelper.awardXPWithMessage(
                        player, player.method_37908(),
                        player.method_23317(), player.method_23318(), player.method_23321(),
                        xp, CONFIG.newToolTierXpMessage
                );
            }
        }
    }
}
