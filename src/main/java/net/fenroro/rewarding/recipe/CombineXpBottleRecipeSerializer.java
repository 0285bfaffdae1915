/*
 * Stateless serializer whose only data is the recipe id. JSON and network reads both build a
 * CombineXpBottleRecipe from the id alone, and writing adds nothing to the buffer, which matches
 * the read side consuming nothing from it.
 */
package net.fenroro.rewarding.recipe;

import com.google.gson.JsonObject;

import net.minecraft.class_1865;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class CombineXpBottleRecipeSerializer implements class_1865<CombineXpBottleRecipe> {

    public static final CombineXpBottleRecipeSerializer INSTANCE =
            new CombineXpBottleRecipeSerializer();

    @Override
    public CombineXpBottleRecipe method_8121(class_2960 id, JsonObject json) {
        return new CombineXpBottleRecipe(id);
    }

    @Override
    public CombineXpBottleRecipe method_8122(class_2960 id, class_2540 buf) {
        return new CombineXpBottleRecipe(id);
    }

    @Override
    public void method_8124(class_2540 buf, CombineXpBottleRecipe recipe) {
        // No data needed
    }
}
