/*
 * Crafting recipe that merges two or more exp_bottle stacks into one bottle whose stored_xp is the
 * sum of theirs. matches checks the grid contents, assemble builds the result, and the method_
 * overrides either delegate to these two or give fixed answers.
 */
package net.fenroro.rewarding.recipe;

import net.fenroro.rewarding.init.RewardingModItems;
import net.fenroro.rewarding.init.RewardingModRecipes;
import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3955;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_8566;

public class CombineXpBottleRecipe implements class_3955 {
    private final class_2960 id;

    public CombineXpBottleRecipe(class_2960 id) {
        this.id = id;
    }

    @Override
    public class_7710 method_45441() {
        return class_7710.field_40251;
    }

    public boolean matches(class_8566 inv, class_1937 level) {
        int bottles = 0;

        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                if (stack.method_7909() != RewardingModItems.EXP_BOTTLE) {
                    return false;
                }
                bottles++;
            }
        }

        // Empty slots are skipped and any other item fails at once, so three bottles plus a stick
        // are rejected, while two bottles anywhere in the grid match.
        return bottles >= 2;
    }

    public class_1799 assemble(class_8566 inv, class_5455 regs) {
        int totalXp = 0;
        int count = 0;

        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                count++;
                // Worked example: bottles holding 30 and 50 give a result with stored_xp 80.
                totalXp += stack.method_7948().method_10550("stored_xp");
            }
        }

        // assemble counts every non-empty stack without checking its item; the item check happens
        // only in matches.
        if (count < 2) return class_1799.field_8037;

        class_1799 result = new class_1799(RewardingModItems.EXP_BOTTLE);
        result.method_7948().method_10569("stored_xp", totalXp);
        return result;
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Any grid with at least two slots fits, for example 1x2 or 2x2, which matches the
        // two-bottle minimum.
        return width * height >= 2;
    }

    @Override
    public class_1799 method_8110(class_5455 regs) {
        // A plain exp_bottle with no stored_xp, because the real amount depends on the inputs.
        return new class_1799(RewardingModItems.EXP_BOTTLE);
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public class_1865<?> method_8119() {
        return RewardingModRecipes.COMBINE_XP_BOTTLE;
    }

    @Override
    public class_1799 method_8116(class_8566 inv, class_5455 regs) {
        return assemble(inv, regs);
    }

    @Override
    public boolean method_8115(class_8566 inv, class_1937 level) {
        return matches(inv, level);
    }
}
