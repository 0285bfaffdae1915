// Stand-in for Minecraft's ItemEntity (class_1542): a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(new class_1299<>(new class_2960("minecraft", "item")), world);
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
    }
}
