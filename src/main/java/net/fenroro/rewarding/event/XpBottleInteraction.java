/*
 * Registers an item-use hook: sneaking while holding the class_1802.field_8469 item opens the XP
 * withdrawal screen, and any other use returns method_22430 with the stack untouched.
 */
package net.fenroro.rewarding.event;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class XpBottleInteraction {
    public static void register() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);

            if (stack.method_31574(class_1802.field_8469)) {
                // Shift+right click → open screen
                if (player.method_5715()) {
                    // Both sides take the sneaking branch, but only the client opens the screen,
                    // because the helper is client-only.
                    if (world.field_9236) {
                        XpWithdrawScreenHelper.openScreen(player);
                    }
                    return class_1271.method_29237(stack, world.field_9236);
                }
                return class_1271.method_22430(stack);
            }
            return class_1271.method_22430(stack);
        });
    }
}
