// Stand-in for Minecraft's CraftingResultSlot (class_1734): taking the result uses up one of each input.
package net.minecraft;

public class class_1734 {
    private final class_8566 input;

    public class_1734(class_8566 input) {
        this.input = input;
    }

    public void onTake(class_1657 player, class_1799 stack) {
        for (int i = 0; i < input.method_5439(); i++) {
            if (!input.method_5438(i).method_7960()) input.method_5438(i).method_7934(1);
        }
    }
}
