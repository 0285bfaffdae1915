// Stand-in for Minecraft's ServerPlayerEntity (class_3222): chat messages and the player's saved data.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_1937 world) {
        super(world);
    }

    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    @Override
    protected void addAdditionalSaveData(class_2487 nbt) {
        nbt.method_10569("XpTotal", field_7495);
    }

    @Override
    protected void readAdditionalSaveData(class_2487 nbt) {
        field_7495 = nbt.method_10550("XpTotal");
    }
}
