/*
 * Rewards crop harvesting with the same cropXpEnabled, alwaysDropXP and cropXpChance gates as
 * RewardingCropXP, but it spawns a class_1303 entity carrying the XP at the block centre instead
 * of going through RewardingXPHelper. When a mod with id levelz is loaded and the breaker is a
 * class_3222, the same amount is also passed by reflection to an addLevelExperience(int) method
 * looked up on class_3222.
 */
package net.fenroro.rewarding.event;

import java.lang.reflect.Method;
import java.util.Random;

import me.shedaniel.autoconfig.AutoConfig;

import net.fenroro.rewarding.config.RewardingConfig;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1303;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_3222;

public class RewardingLevelZXP {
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

                int xp = RANDOM.nextInt(CONFIG.cropXpMax - CONFIG.cropXpMin + 1) + CONFIG.cropXpMin;
                // XP is spawned straight into the world, so cropXpMessage is not used on this
                // path.
                world.method_8649(new class_1303(world,
                        pos.method_10263() + 0.5,
                        pos.method_10264() + 0.5,
                        pos.method_10260() + 0.5,
                        xp));

                // isModLoaded is checked first, so the reflective lookup is skipped entirely when
                // levelz is absent.
                if (FabricLoader.getInstance().isModLoaded("levelz") && player instanceof class_3222 serverPlayer) {
                    addLevelZExperience(serverPlayer, xp);
                }
            }
        });
    }

    private static void addLevelZExperience(class_3222 player, int xp) {
        // Any exception, such as the method being missing or throwing, is swallowed, so the
        // class_1303 entity spawned earlier is then the only reward.
        try {
            // getMethod finds only public methods, inherited ones included, named
            // addLevelExperience with one int parameter; the lookup is repeated on every call.
            Method method = class_3222.class.getMethod("addLevelExperience", int.class);
            method.invoke(player, xp);
        } catch (Exception ignored) {
        }
    }
}
