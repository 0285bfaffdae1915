/*
 * Awards random XP at the centre of the broken block when, on the server with cropXpEnabled on, a
 * player breaks a class_2302 block whose state passes crop.method_9825. Unless alwaysDropXP is
 * set, each qualifying break is rewarded only with probability cropXpChance.
 */
package net.fenroro.rewarding.event;

import java.util.Random;

import me.shedaniel.autoconfig.AutoConfig;

import net.fenroro.rewarding.config.RewardingConfig;
import net.fenroro.rewarding.util.RewardingXPHelper;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_3222;

public class RewardingCropXP {
    private static final Random RANDOM = new Random();

    public static void register() {
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.field_9236) return;

            final var CONFIG = AutoConfig.getConfigHolder(RewardingConfig.class).getConfig();
            if (!CONFIG.cropXpEnabled) return;

            class_2248 block = state.method_26204();
            if (block instanceof class_2302 crop && crop.method_9825(state)) {
                // Use chance check only if not always dropping
                if (!CONFIG.alwaysDropXP && RANDOM.nextDouble() > CONFIG.cropXpChance) {
                    return;
                }

                // Inclusive range: cropXpMin 1 and cropXpMax 3 give nextInt(3)+1, so 1 to 3.
                int xp = RANDOM.nextInt(CONFIG.cropXpMax - CONFIG.cropXpMin + 1) + CONFIG.cropXpMin;
                // The +0.5 offsets put the reward at the block's centre instead of its corner.
                RewardingXPHelper.awardXPWithMessage(
                        (class_3222) player, world,
                        pos.method_10263() + 0.5,
                        pos.method_10264() + 0.5,
                        pos.method_10260() + 0.5,
                        xp,
                        CONFIG.cropXpMessage
                );
            }
        });
    }
}
