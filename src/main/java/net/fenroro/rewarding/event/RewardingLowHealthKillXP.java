/*
 * Handles each AFTER_DEATH event by taking the killer from the dead class_1308's method_6065
 * rather than from the damage source. It requires a class_1657 killer whose method_6032 value is
 * at or below lowHealthKillXpThreshold, filters the victim by class, and awards random XP at the
 * victim's position with no per-player limit or cooldown.
 */
package net.fenroro.rewarding.event;

import java.util.Random;

import me.shedaniel.autoconfig.AutoConfig;

import net.fenroro.rewarding.config.RewardingConfig;
import net.fenroro.rewarding.util.RewardingXPHelper;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

///
/// XP awarded for killing neutral/hostile mobs when the player is at or below a health threshold.
///
public class RewardingLowHealthKillXP {
    private static final Random RANDOM = new Random();

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity.method_37908().field_9236) return;

            if (!(entity instanceof class_1308 mob)) return;
            class_1309 attacker = mob.method_6065();
            // The award below casts this player to class_3222 without a check.
            if (!(attacker instanceof class_1657 player)) return;

            final var CONFIG = AutoConfig.getConfigHolder(RewardingConfig.class).getConfig();
            if (!CONFIG.lowHealthKillXp) return;
            // At or below: with a threshold of 6, a value of exactly 6 passes while 6.5 returns
            // here.
            if (player.method_6032() > CONFIG.lowHealthKillXpThreshold) return;

            // Hostile means any class_1588 subtype; neutral is limited to class_1560 and
            // class_1493 and their subclasses, so other class_1308 mobs give nothing.
            boolean hostile = mob instanceof class_1588;
            boolean neutral = mob instanceof class_1560 || mob instanceof class_1493;
            if (!hostile && !neutral) return;

            // Inclusive range: min 3 and max 7 give nextInt(5)+3, so 3 to 7.
            int range = CONFIG.lowHealthKillXpMax - CONFIG.lowHealthKillXpMin + 1;
            int xp = RANDOM.nextInt(range) + CONFIG.lowHealthKillXpMin;
            RewardingXPHelper.awardXPWithMessage(
                    (class_3222) player, entity.method_37908(),
                    entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    xp, CONFIG.lowHealthKillXpMessage
            );
        });
    }
}
