// Stand-in for Minecraft's ToolItem (class_1831): a tool of one material.
package net.minecraft;

public class class_1831 extends class_1792 {
    private final class_1832 material;

    public class_1831(class_1832 material) {
        this.material = material;
    }

    public class_1832 method_8022() { return material; }
}
