// Stand-in for Minecraft's AnimalEntity (class_1429): eats its food from the player's hand.
package net.minecraft;

public abstract class class_1429 extends class_1308 {
    private final class_1792 food;

    protected class_1429(class_1299<?> type, class_1937 world, class_1792 food) {
        super(type, world);
        this.food = food;
    }

    public void interactMob(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_31574(food)) usePlayerItem(player, hand, stack);
    }

    protected void usePlayerItem(class_1657 player, class_1268 hand, class_1799 stack) {
        // Decrements even for creative players, unlike Minecraft.
        stack.method_7934(1);
    }
}
