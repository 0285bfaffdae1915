// Stand-in for Minecraft's PlayerEntity (class_1657): XP, inventory, messages, and the player's uses of items and blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public abstract class class_1657 extends class_1309 {
    public int field_7495;
    public int field_7520;
    public float field_7510;
    public final class_1703 field_7512 = new class_1703();
    private final class_1661 inventory = new class_1661();
    public final List<String> messages = new ArrayList<>();

    protected class_1657(class_1937 world) {
        super(new class_1299<>(new class_2960("minecraft", "player")), world);
    }

    public int method_7349() {
        return field_7520 >= 30 ? 112 + (field_7520 - 30) * 9 : field_7520 >= 15 ? 37 + (field_7520 - 15) * 5 : 7 + field_7520 * 2;
    }

    public void method_7255(int amount) {
        // Left unclamped; Minecraft keeps the total at zero or more.
        field_7495 += amount;
        // Rounds progress to whole points; Minecraft keeps it fractional.
        int points = Math.round(field_7510 * method_7349()) + amount;
        while (points < 0 && field_7520 > 0) {
            field_7520--;
            points += method_7349();
        }
        while (points >= method_7349()) {
            points -= method_7349();
            field_7520++;
        }
        field_7510 = Math.max(0, points) / (float) method_7349();
    }

    // Levels spent at an enchanting table or an anvil: the running total field_7495 stays as it was.
    public void spendLevels(int levels) { field_7520 -= levels; }

    public class_1661 method_31548() { return inventory; }
    /**
     * Ignores hand and gives slot 0; Minecraft gives the selected slot or the offhand stack.
     */
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(0); }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), x, y, z, stack);
        method_37908().method_8649(item);
        return item;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
        System.out.println(message.getString());
    }

    public void useItem(class_1268 hand) {
        for (class_1937 world : new class_1937[] {class_310.method_1551().world, method_37908()}) {
            if (UseItemCallback.EVENT.invoker().interact(this, world, hand).result == class_1269.field_5811) {
                method_5998(hand).method_7909().method_7836(world, this, hand);
            }
        }
    }

    public class_1269 useBlock(class_1268 hand, class_3965 hit) {
        return UseBlockCallback.EVENT.invoker().interact(this, method_37908(), hand, hit);
    }

    public void breakBlock(class_2338 pos, class_2680 state) {
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(method_37908(), this, pos, state, null);
    }
}
