// Stand-in for Minecraft's WolfEntity (class_1493).
package net.minecraft;

public class class_1493 extends class_1429 {
    public class_1493(class_1299<?> type, class_1937 world, class_1792 food) {
        super(type, world, food);
    }
}
