/*
 * Server side of XP withdrawal. A packet carrying an int amount and a boolean withdraw-all flag is
 * read in the receiver and then handled on the server thread. There the amount is checked, the XP
 * is deducted, and the player gets an exp_bottle holding that amount in stored_xp.
 * createWithdrawPacket writes the same two fields in the same order.
 */
package net.fenroro.rewarding.network;

import net.fenroro.rewarding.init.RewardingModItems;
import net.fenroro.rewarding.util.RewardingXPHelper;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class RewardingNetworking {

    public static final class_2960 WITHDRAW_PACKET_ID = new class_2960("rewarding", "xp_withdraw");

    public static void registerServer() {
        ServerPlayNetworking.registerGlobalReceiver(WITHDRAW_PACKET_ID, (server, player, handler, buf, responseSender) -> {
            int amount = buf.readInt();
            boolean withdrawAll = buf.readBoolean();

            // Both fields are read here, in the order createWithdrawPacket writes them, and the
            // handling is queued with server.execute so that changes to the player run on the
            // server thread.
            server.execute(() -> handleWithdraw(player, amount, withdrawAll));
        });
    }

    private static void handleWithdraw(class_3222 player, int amount, boolean withdrawAll) {
        int playerXp = RewardingXPHelper.getCurrentXP(player);
        // withdrawAll ignores amount and takes all the XP the player holds.
        int toWithdraw = withdrawAll ? playerXp : amount;

        // Rejects zero or negative amounts, including withdraw-all while holding 0 XP; an amount
        // of -5 would otherwise reach method_7255 as +5.
        if (toWithdraw <= 0) {
            player.method_43496(class_2561.method_43470("Amount must be greater than 0."));
            return;
        }

        if (playerXp < toWithdraw) {
            player.method_43496(class_2561.method_43470("You don't have enough XP."));
            return;
        }

        player.method_7255(-toWithdraw);

        // Create the bottle
        class_1799 bottle = new class_1799(RewardingModItems.EXP_BOTTLE);
        class_2487 tag = bottle.method_7948();
        tag.method_10569("stored_xp", toWithdraw);

        // If the inventory insert returns false, the bottle is dropped through method_7328
        // instead, so the XP already deducted still ends up as an item.
        if (!player.method_31548().method_7394(bottle)) {
            player.method_7328(bottle, false);
        }

        player.method_43496(class_2561.method_43470("Withdrew " + toWithdraw + " XP into a bottle."));
    }

    // Optional helper to allow client to send a packet
    public static class_2540 createWithdrawPacket(int amount, boolean withdrawAll) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(amount);
        buf.writeBoolean(withdrawAll);
        return buf;
    }
}
