/*
 * Runs at the head of class_1429's usePlayerItem, before the original body, and on the server
 * passes the player and the targeted entity to RewardingPetFeedXP.handleFeeding.
 */
package net.fenroro.rewarding.mixins;

import net.fenroro.rewarding.event.RewardingPetFeedXP;
import net.minecraft.class_1268;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public class AnimalFeedingMixin {

    @Inject(method = "usePlayerItem", at = @At("HEAD"))
    private void onUsePlayerItem(class_1657 player, class_1268 hand, class_1799 stack, CallbackInfo ci) {
        // Only handle on server
        if (player.method_37908().field_9236) return;

        // handleFeeding takes a class_3222, so other player types are skipped; casting this is
        // valid because the mixin targets class_1429.
        if (player instanceof class_3222 serverPlayer) {
            RewardingPetFeedXP.handleFeeding(serverPlayer, (class_1429) (Object) this);
        }
    }
}
