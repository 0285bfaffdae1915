// Stand-in for Minecraft's LivingEntity (class_1309): health, the last attacker, and death.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    public float health = 20;
    private class_1309 attacker;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public float method_6032() { return health; }
    public class_1309 method_6065() { return attacker; }

    public void damage(class_1282 source, float amount) {
        if (source.method_5529() instanceof class_1309 living) attacker = living;
        health -= amount;
        // Fires again on each later hit; Minecraft skips damage to dead entities.
        if (health <= 0 && !method_37908().field_9236) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }
}
