// Stand-in for Minecraft's NbtString (class_2519).
package net.minecraft;

public class class_2519 implements class_2520 {
    public final String value;

    private class_2519(String value) {
        this.value = value;
    }

    public static class_2519 method_23256(String value) { return new class_2519(value); }
    public byte getType() { return field_33258; }
}
