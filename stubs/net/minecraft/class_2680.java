// Stand-in for Minecraft's BlockState (class_2680): a block with its age.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    public final int age;

    public class_2680(class_2248 block, int age) {
        this.block = block;
        this.age = age;
    }

    public class_2248 method_26204() { return block; }
    public boolean method_26164(class_6862<class_2248> tag) { return tag.values.contains(block); }
}
