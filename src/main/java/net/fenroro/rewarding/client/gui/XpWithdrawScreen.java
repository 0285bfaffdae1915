/*
 * Client screen that shows an XP total handed in at construction and lets the player request a
 * withdrawal, either of a typed amount or of the whole total, by sending a RewardingNetworking
 * withdraw packet and then calling method_25419. The total is a snapshot, so both buttons work
 * from the value at opening, not a live one.
 */
package net.fenroro.rewarding.client.gui;

import net.fenroro.rewarding.network.RewardingNetworking;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class XpWithdrawScreen extends class_437 {

    private class_342 amountField;
    private final int playerXp;

    public XpWithdrawScreen(int playerXp) {
        super(class_2561.method_43470("XP Withdrawal"));
        this.playerXp = playerXp;
    }

    @Override
    protected void method_25426() {
        // E.g. with field_22789 400 and field_22790 300 the centre is (200, 150): the label sits
        // at y 100, the field at (150, 130), and the buttons at y 160 and 190.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        method_37060(
                (guiGraphics, mouseX, mouseY, partialTicks) -> 
                    guiGraphics.method_25300(this.field_22793, "Your XP: " + playerXp, centerX, centerY - 50, 0xFFFFFF)
        );

        amountField = new class_342(this.field_22793, centerX - 50, centerY - 20, 100, 20, class_2561.method_43470("Amount"));
        // Empty text is allowed so the field can be cleared; a minus sign or any other non-digit
        // is refused, so parsing never yields a negative, though 0 or an over-long number can
        // still arrive.
        amountField.method_1890(s -> s.isEmpty() || s.matches("\\d+"));
        this.method_37063(amountField);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Withdraw"), button -> {
            String text = amountField.method_1882();
            if (!text.isEmpty()) {
                int amount;
                try {
                    amount = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    // Too large to be an int, so certainly more than the player has
                    return;
                }
                // With playerXp 30, typing 30 sends (30, false) and closes; typing 0 or 31 does
                // nothing and the screen stays open.
                if (amount > 0 && amount <= playerXp) {
                    class_2540 buf = RewardingNetworking.createWithdrawPacket(amount, false);
                    ClientPlayNetworking.send(RewardingNetworking.WITHDRAW_PACKET_ID, buf);
                    method_25419();
                }
            }
        }).method_46434(centerX - 50, centerY + 10, 100, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Withdraw All"), button -> {
            // Sends the snapshot with the flag set to true and has no bounds check, so it sends
            // even when playerXp is 0.
            class_2540 buf = RewardingNetworking.createWithdrawPacket(playerXp, true);
            ClientPlayNetworking.send(RewardingNetworking.WITHDRAW_PACKET_ID, buf);
            method_25419();
        }).method_46434(centerX - 50, centerY + 40, 100, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // method_25420 runs before the superclass render, so whatever it draws lies beneath what
        // the superclass draws.
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // If the superclass handler reports the key as handled, the inventory-key check below is
        // skipped.
        if (super.method_25404(keyCode, scanCode, modifiers)) {
            return true;
        }

        // The inventory key closes the screen as well
        if (this.field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) {
            this.method_25419();
            return true;
        }

        return false;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
