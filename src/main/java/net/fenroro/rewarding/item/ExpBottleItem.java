package net.fenroro.rewarding.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * A bottle filled by /xpwithdraw, the withdraw packet or the combine recipe. Using it gives back
 * its stored_xp and uses it up.
 */
public class ExpBottleItem extends class_1792 {
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Only the server changes the player's XP.
        if (!world.field_9236) {
            player.method_7255(stack.method_7948().method_10550("stored_xp"));
            stack.method_7934(1);
        }
        return class_1271.method_29237(stack, world.field_9236);
    }
}
