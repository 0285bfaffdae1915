/*
 * Rewards a player with random XP the first time they kill each entity type, keyed by the type's
 * class_2960 id. AFTER_DEATH events whose source's method_5529 is a class_3222 are checked against
 * KILLED_MOBS, a per-UUID set of ids. A new id is added and then rewarded at the victim's
 * position.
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
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class RewardingFirstMobKillXP {
    private static final Random RANDOM = new Random();
    /**
     * Kept only in memory and never pruned, so entries outlive a disconnect and all progress
     * resets when the server restarts.
     */
    private static final Map<UUID, Set<class_2960>> KILLED_MOBS = new HashMap<>();

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!(source.method_5529() instanceof class_3222 player)) return;

            final var CONFIG = AutoConfig.getConfigHolder(RewardingConfig.class).getConfig();
            if (!CONFIG.firstMobKillXp) return;

            class_1299<?> type = entity.method_5864();
            class_2960 mobId = class_1299.method_5890(type);
            // Types with no id are ignored and can never be rewarded.
            if (mobId == null) return;

            UUID playerId = player.method_5667();
            Set<class_2960> killedMobs = KILLED_MOBS.computeIfAbsent(playerId, k -> new HashSet<>());
            if (!killedMobs.contains(mobId)) {
                // The id is added before XP is rolled, so if the roll throws because max is below
                // min, the type still counts as killed and is never rewarded.
                killedMobs.add(mobId);
                int range = CONFIG.firstMobKillXpMax - CONFIG.firstMobKillXpMin + 1;
                // Inclusive range: min 2 and max 4 give nextInt(3)+2, so 2 to 4.
                int xp = RANDOM.nextInt(range) + CONFIG.firstMobKillXpMin;
                RewardingXPHelper.awardXPWithMessage(
                        player, entity.method_37908(),
                        entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        xp, CONFIG.firstMobKillXpMessage
                );
            }
        });
    }
}
