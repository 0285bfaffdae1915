/*
 * Gives a one-time XP reward per player UUID when a server-side block click targets a position
 * whose Y equals buildLimitXpY. The UseBlockCallback handler works out the position next to the
 * clicked face, compares its Y, and records the UUID in COMPLETED before awarding.
 */
package net.fenroro.rewarding.event;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;

import net.fenroro.rewarding.config.RewardingConfig;
import net.fenroro.rewarding.util.RewardingXPHelper;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public class RewardingBuildLimitXP {
    private static final Random RANDOM = new Random();
    /**
     * UUIDs that already got the reward; nothing here removes them and the set lives only in
     * memory, so a player can earn it again only after the server restarts.
     */
    private static final Set<UUID> COMPLETED = new HashSet<>();

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.field_9236) return class_1269.field_5811;

            final var CONFIG = AutoConfig.getConfigHolder(RewardingConfig.class).getConfig();
            if (!CONFIG.buildLimitXp) return class_1269.field_5811;

            // Y is taken from the block beside the hit face, where a placed block would go.
            class_2338 placeAt = hitResult.method_17777().method_10093(hitResult.method_17780());
            if (placeAt.method_10264() != CONFIG.buildLimitXpY) return class_1269.field_5811;

            UUID id = player.method_5667();
            if (COMPLETED.contains(id)) return class_1269.field_5811;

            // The UUID is marked before XP is rolled, so the reward is attempted at most once per
            // UUID even if the roll throws on bad bounds.
            COMPLETED.add(id);
            int range = CONFIG.buildLimitXpMax - CONFIG.buildLimitXpMin + 1;
            int xp = RANDOM.nextInt(range) + CONFIG.buildLimitXpMin;
            // The player is cast to class_3222 without a check.
            RewardingXPHelper.awardXPWithMessage(
                    (class_3222) player, world,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    xp, CONFIG.buildLimitXpMessage
            );
            // Every path returns this same value, so awarding XP never changes the result handed
            // back to the event.
            return class_1269.field_5811;
        });
    }
}
