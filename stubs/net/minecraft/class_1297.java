// Stand-in for Minecraft's Entity (class_1297): world, position, id and the NBT save of an entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    public UUID uuid = UUID.randomUUID();
    public double x, y, z;
    public boolean sneaking;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public UUID method_5667() { return uuid; }
    public boolean method_5715() { return sneaking; }
    public class_1299<?> method_5864() { return type; }

    /**
     * Writes only the subclass data; Minecraft's writeNbt also saves the UUID, position and other
     * base fields.
     */
    public class_2487 method_5647(class_2487 nbt) {
        addAdditionalSaveData(nbt);
        return nbt;
    }

    public void readNbt(class_2487 nbt) {
        readAdditionalSaveData(nbt);
    }

    protected void addAdditionalSaveData(class_2487 nbt) {}

    protected void readAdditionalSaveData(class_2487 nbt) {}
}
