/*
 * Registers ExpBottleItem as rewarding:exp_bottle and keeps the registered item in EXP_BOTTLE.
 */
package net.fenroro.rewarding.init;

import net.fenroro.rewarding.item.ExpBottleItem;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class RewardingModItems {

    /**
     * Stays null until load runs, so creating bottles and matching recipes both need load to be
     * called first.
     */
    public static class_1792 EXP_BOTTLE;

    public static void load(){
        EXP_BOTTLE = register("exp_bottle", new ExpBottleItem());
    }
    public static void clientLoad(){

    }


    private static class_1792 register(String registryName, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("rewarding", registryName), item);
    }
}
