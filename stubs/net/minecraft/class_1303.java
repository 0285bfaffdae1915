// Stand-in for Minecraft's ExperienceOrbEntity (class_1303): an orb holding an amount of XP.
package net.minecraft;

public class class_1303 extends class_1297 {
    public final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(new class_1299<>(new class_2960("minecraft", "experience_orb")), world);
        this.x = x;
        this.y = y;
        this.z = z;
        this.amount = amount;
    }
}
