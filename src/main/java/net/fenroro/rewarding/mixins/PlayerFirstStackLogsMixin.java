/*
 * Extends class_3222's save and load of extra data so that RewardingFirstStackLogsXP writes its
 * per-player state into the same tag on save and reads it back on load. Both hooks run at the
 * tail, after the original method has handled its own data in the tag.
 */
package net.fenroro.rewarding.mixins;

import net.fenroro.rewarding.event.RewardingFirstStackLogsXP;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class PlayerFirstStackLogsMixin {

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void onSave(class_2487 tag, CallbackInfo ci) {
        class_3222 self = (class_3222) (Object) this;
        RewardingFirstStackLogsXP.flushToNbt(self, tag);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void onLoad(class_2487 tag, CallbackInfo ci) {
        class_3222 self = (class_3222) (Object) this;
        RewardingFirstStackLogsXP.loadFromNbt(self, tag);
    }
}
