/*
 * Gives a one-time XP reward once a player has broken firstStackLogsCount blocks in the
 * class_3481.field_15475 tag on the server. Each qualifying break increments the player's count in
 * LOG_COUNTS; reaching the threshold sets the player's flag in COMPLETED and awards XP at the
 * broken block. Counts live only in memory and are dropped on disconnect, while the completion
 * flag can be written to and restored from NBT under NBT_KEY through flushToNbt and loadFromNbt.
 */
package net.fenroro.rewarding.event;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.shedaniel.autoconfig.AutoConfig;

import net.fenroro.rewarding.config.RewardingConfig;
import net.fenroro.rewarding.util.RewardingXPHelper;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

public class RewardingFirstStackLogsXP {

    private static final Random RANDOM = new Random();
    private static final String NBT_KEY = "RewardingFirstStackLogs";
    /**
     * Breaks counted since the player joined; they are removed on disconnect, so progress short of
     * the threshold does not carry over between sessions.
     */
    private static final Map<UUID, Integer> LOG_COUNTS = new ConcurrentHashMap<>();
    /**
     * Completion flag per UUID; nothing removes entries, so a finished player stays finished for
     * the server's lifetime even without NBT.
     */
    private static final Map<UUID, Boolean> COMPLETED = new ConcurrentHashMap<>();

    public static void register() {
        // Clean up memory when player leaves. The completion flag stays: the player is saved after
        // this event, and flushToNbt writes the flag from COMPLETED.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            UUID uuid = handler.method_32311().method_5667();
            LOG_COUNTS.remove(uuid);
        });

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.field_9236) return;
            if (!(player instanceof class_3222 serverPlayer)) return;

            final var CONFIG = AutoConfig.getConfigHolder(RewardingConfig.class).getConfig();
            if (!CONFIG.firstStackLogsXp) return;

            UUID playerId = serverPlayer.method_5667();
            // Checked before the tag test, so once a player has completed, no further counting
            // happens at all.
            if (COMPLETED.getOrDefault(playerId, false)) return;

            // Only count if block is logs
            if (!state.method_26164(class_3481.field_15475)) return;

            int count = LOG_COUNTS.getOrDefault(playerId, 0) + 1;
            LOG_COUNTS.put(playerId, count);

            // With a threshold of 64, breaks 1 to 63 return here and the 64th gives count 64 and
            // goes on to the award; a threshold of 1 or less rewards the first log.
            if (count < CONFIG.firstStackLogsCount) return;

            // Set before XP is rolled, so later breaks stop at the COMPLETED check even if the
            // award throws.
            COMPLETED.put(playerId, true);

            int range = CONFIG.firstStackLogsXpMax - CONFIG.firstStackLogsXpMin + 1;
            int xp = RANDOM.nextInt(range) + CONFIG.firstStackLogsXpMin;

            RewardingXPHelper.awardXPWithMessage(
                    serverPlayer, world,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5,
                    xp, CONFIG.firstStackLogsXpMessage
            );
        });
    }

    /**
     * Flush the in-memory completion flag to NBT
     */
    public static void flushToNbt(class_3222 player, class_2487 nbt) {
        UUID playerId = player.method_5667();
        // A player with no entry writes false, so the key is always written and can overwrite a
        // stored true if loadFromNbt has not run for this player first.
        boolean completed = COMPLETED.getOrDefault(playerId, false);
        nbt.method_10556(NBT_KEY, completed);
    }

    /**
     * Load the completion flag from NBT
     */
    public static void loadFromNbt(class_3222 player, class_2487 nbt) {
        UUID playerId = player.method_5667();
        // If the key is absent the map is left unchanged, so an in-memory flag, including true,
        // survives.
        if (nbt.method_10545(NBT_KEY)) {
            boolean completed = nbt.method_10577(NBT_KEY);
            COMPLETED.put(playerId, completed);
        }
    }
}
