/*
 * Client-only helper that opens XpWithdrawScreen and passes it the player's XP total, read from
 * RewardingXPHelper at the moment of the call.
 */
package net.fenroro.rewarding.event;

import net.fenroro.rewarding.client.gui.XpWithdrawScreen;
import net.fenroro.rewarding.util.RewardingXPHelper;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class XpWithdrawScreenHelper {
    public static void openScreen(class_1657 player) {
        class_310.method_1551().method_1507(new XpWithdrawScreen(RewardingXPHelper.getCurrentXP(player)));
    }
}
