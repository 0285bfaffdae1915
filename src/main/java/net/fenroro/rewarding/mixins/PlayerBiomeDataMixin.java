/*
 * Extends class_3222's save and load of extra data so that RewardingBiomeDiscoveryXP writes its
 * per-player state into the same tag on save and reads it back from that tag on load. Both hooks
 * run at the tail, after the original method has handled its own data in the tag.
 */
package net.fenroro.rewarding.mixins;

import net.fenroro.rewarding.event.RewardingBiomeDiscoveryXP;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class PlayerBiomeDataMixin {

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void onSave(class_2487 tag, CallbackInfo ci) {
        class_3222 self = (class_3222) (Object) this;
        RewardingBiomeDiscoveryXP.flushToNbt(self, tag);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void onLoad(class_2487 tag, CallbackInfo ci) {
        class_3222 self = (class_3222) (Object) this;
        RewardingBiomeDiscoveryXP.loadFromNbt(self, tag);
    }
}
