/*
 * Registers the one shared CombineXpBottleRecipeSerializer as rewarding:combine_xp_bottle and
 * stores the result, which CombineXpBottleRecipe returns as its serializer.
 */
package net.fenroro.rewarding.init;

import net.fenroro.rewarding.recipe.CombineXpBottleRecipeSerializer;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class RewardingModRecipes {
    /**
     * Null until register runs, and every CombineXpBottleRecipe reports this value as its
     * serializer.
     */
    public static class_1865<?> COMBINE_XP_BOTTLE;

    public static void register() {
        COMBINE_XP_BOTTLE =
                class_2378.method_10230(
                        class_7923.field_41189,
                        new class_2960("rewarding", "combine_xp_bottle"),
                        CombineXpBottleRecipeSerializer.INSTANCE
                );
    }
}
