// Stand-in for Minecraft's Items (class_1802).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8469 = class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", "glass_bottle"), new class_1792());
}
