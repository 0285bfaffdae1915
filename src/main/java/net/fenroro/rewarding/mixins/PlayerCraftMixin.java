/*
 * Runs at the head of class_1734's onTake, before the taken stack is processed, and passes that
 * stack to RewardingNewToolTierXP.checkNewTool for server-side players only.
 */
package net.fenroro.rewarding.mixins;

import net.fenroro.rewarding.event.RewardingNewToolTierXP;
import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1734.class)
public class PlayerCraftMixin {

    @Inject(method = "onTake", at = @At("HEAD"))
    private void onCraft(class_1657 player, class_1799 stack, CallbackInfo ci) {
        // Client-side calls return early so that each take is handled once, on the server.
        if (player.method_37908().field_9236) return;

        if (player instanceof class_3222 serverPlayer) {
            RewardingNewToolTierXP.checkNewTool(serverPlayer, stack);
        }
    }
}
