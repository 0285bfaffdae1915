package net.fenroro.rewarding.event;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;

import net.fenroro.rewarding.config.RewardingConfig;
import net.fenroro.rewarding.util.RewardingXPHelper;
import net.minecraft.class_1429;
import net.minecraft.class_3222;

/**
 * Grants XP per player and animal pair, subject to a cooldown. Nothing is registered, so callers
 * must invoke handleFeeding themselves.
 */
public class RewardingPetFeedXP {
    private static final Random RANDOM = new Random();

    // Track cooldowns: animal UUID -> Player UUID -> last XP timestamp
    private static final Map<UUID, Map<UUID, Long>> XP_COOLDOWNS = new HashMap<>();

    public static void register() {
        // No events are registered here; feeding is handled through handleFeeding
    }

    /**
     * Call this method when a player successfully feeds/tames an entity
     */
    public static void handleFeeding(class_3222 player, class_1429 entity) {
        final RewardingConfig CONFIG = AutoConfig.getConfigHolder(RewardingConfig.class).getConfig();
        if (!CONFIG.petFeedXpEnabled) return;

        UUID entityId = entity.method_5667();
        UUID playerId = player.method_5667();
        long currentTime = System.currentTimeMillis();
        // The long multiply avoids int overflow; 30 seconds becomes 30000 ms.
        long cooldownMs = CONFIG.petFeedCooldownSeconds * 1000L;

        // Check cooldown for this player-entity pair
        Map<UUID, Long> playerCooldowns = XP_COOLDOWNS.computeIfAbsent(entityId, k -> new HashMap<>());
        Long lastXpTime = playerCooldowns.get(playerId);

        // The first feed is always rewarded, and an elapsed time equal to the cooldown also
        // passes.
        if (lastXpTime == null || (currentTime - lastXpTime) >= cooldownMs) {
            // Award XP
            int range = CONFIG.petFeedXpMax - CONFIG.petFeedXpMin + 1;
            int xp = RANDOM.nextInt(range) + CONFIG.petFeedXpMin;

            RewardingXPHelper.awardXPWithMessage(
                    player, player.method_37908(),
                    entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    xp, CONFIG.petFeedXpMessage
            );

            // Update cooldown
            playerCooldowns.put(playerId, currentTime);
        }

        // Clean up old entries
        cleanupOldEntries(currentTime);
    }

    /**
     * Remove old cooldown entries to prevent memory leaks
     */
    private static void cleanupOldEntries(long currentTime) {
        // Simple cleanup - remove entries older than 10 minutes
        long maxAge = 10 * 60 * 1000; // 10 minutes

        XP_COOLDOWNS.entrySet().removeIf(entityEntry -> {
            Map<UUID, Long> playerCooldowns = entityEntry.getValue();
            playerCooldowns.entrySet().removeIf(playerEntry ->
                    (currentTime - playerEntry.getValue()) > maxAge
            );
            // Animals with no remaining entries are removed entirely.
            return playerCooldowns.isEmpty();
        });
    }
}
