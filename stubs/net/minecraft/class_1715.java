// Stand-in for Minecraft's CraftingInventory (class_1715): the stacks of a crafting grid.
package net.minecraft;

public class class_1715 implements class_8566 {
    private final class_1799[] stacks;

    public class_1715(class_1799... stacks) {
        this.stacks = stacks;
    }

    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public int method_5439() { return stacks.length; }
}
