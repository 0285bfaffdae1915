package net.fenroro.rewarding.util;

import java.lang.reflect.Method;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1303;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class RewardingXPHelper {
    /**
     * Spawns XP orbs and adds direct LevelZ experience when available
     */
    public static void awardXP(class_3222 player, class_1937 world, double x, double y, double z, int amount) {
        // Spawn visual experience orbs
        class_1303 xpOrb = new class_1303(world, x, y, z, amount);
        // This orb and the LevelZ call below receive the same amount.
        world.method_8649(xpOrb);
        
        // Add direct LevelZ experience
        if (FabricLoader.getInstance().isModLoaded("levelz")) {
            // Add experience through LevelZ's method
            addLevelZExperience(player, amount);
        }
    }

    public static void awardXPWithMessage(class_3222 player, class_1937 world, 
                                        double x, double y, double z, 
                                        int amount, String message) {
        awardXP(player, world, x, y, z, amount);
        
        // A null or empty message still awards the XP but sends nothing; "Ore found" with 50 shows
        // as "Ore found [50XP]".
        if (message != null && !message.isEmpty()) {
            // Send action bar message with XP amount
            player.method_7353(class_2561.method_43470(message + " [" + amount + "XP]"), true);
        }
    }

    /**
     * The XP the player holds now, counted from levels and the level bar: field_7495 is a running
     * total that spending levels on enchanting or an anvil does not lower.
     */
    public static int getCurrentXP(class_1657 player) {
        int xp = Math.round(player.field_7510 * player.method_7349());
        for (int level = 0; level < player.field_7520; level++) {
            xp += level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
        }
        return xp;
    }

    private static void addLevelZExperience(class_3222 player, int amount) {
        // The lookup runs on every call. Errors thrown inside the method arrive as
        // InvocationTargetException and land in the general catch, so the caller never sees a
        // failure.
        try {
            // Try to get the addLevelExperience method from the server player class
            // This will only exist if levelZ is installed and hooked the class
            Method method = class_3222.class.getMethod("addLevelExperience", int.class);
            
            // Invoke the method
            method.invoke(player, amount);
        } catch (NoSuchMethodException e) {
            // LevelZ not installed or hooked - silently ignore
        } catch (Exception e) {
            // Other reflection failures are ignored as well
        }
    }
}
