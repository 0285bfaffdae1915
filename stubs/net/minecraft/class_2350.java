// Stand-in for Minecraft's Direction (class_2350): a face of a block, as the step to the block beside it.
package net.minecraft;

public enum class_2350 {
    field_11036(0, 1, 0);

    final int x, y, z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
