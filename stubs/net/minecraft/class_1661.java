// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots, slot 0 in the main hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    private final class_1799[] stacks = new class_1799[36];

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public int method_5439() { return stacks.length; }
    public void setStack(int slot, class_1799 stack) { stacks[slot] = stack; }

    /**
     * Only fills the first empty slot; Minecraft merges into matching stacks first.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].method_7960()) {
                stacks[i] = stack;
                return true;
            }
        }
        return false;
    }
}
