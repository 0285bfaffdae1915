/*
 * Checks moving XP into the mod's bottle and back through the xpwithdraw command, the withdraw
 * screen opened by sneak-using a glass bottle, the withdraw packet, using a filled bottle, and
 * combining bottles in a crafting grid. Each bottle's amount is the stored_xp integer in its NBT,
 * which the tests read back, and the balance is read from field_7495. Packets sent with
 * ClientPlayNetworking take effect only on the next server tick, so most checks follow a
 * server.tick().
 */
package net.fenroro.rewarding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fenroro.rewarding.client.gui.XpWithdrawScreen;
import net.fenroro.rewarding.init.RewardingModItems;
import net.fenroro.rewarding.network.RewardingNetworking;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1715;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;

class XpBottleTest extends GameTest {
    /**
     * Writes stored_xp with method_10569 under the key that ExpBottleItem reads back when the
     * bottle is used.
     */
    static class_1799 bottle(int xp) {
        class_1799 bottle = new class_1799(RewardingModItems.EXP_BOTTLE);
        bottle.method_7948().method_10569("stored_xp", xp);
        return bottle;
    }

    /**
     * Runs a command as the player and returns its result, which is 1 on success and 0 when
     * refused in these tests.
     */
    int run(String command) {
        return server.dispatcher.execute(command, new class_2168(player));
    }

    @Test
    void withdrawCommandMovesXpIntoABottle() {
        // With no glass bottle in the inventory, the new bottle lands in slot 0.
        player.method_7255(100);
        assertEquals(1, run("xpwithdraw 30"));
        assertEquals(70, player.field_7495);
        class_1799 bottle = player.method_31548().method_5438(0);
        assertSame(RewardingModItems.EXP_BOTTLE, bottle.method_7909());
        assertEquals(30, bottle.method_7948().method_10550("stored_xp"));
        assertEquals(List.of("Withdrew 30 XP into a bottle."), player.messages);
    }

    @Test
    void withdrawCommandListsTakesMaxAndRefusesBadAmounts() {
        player.method_7255(50);
        // The only suggestion is the player's current XP.
        assertEquals(List.of("50"), server.dispatcher.getCompletionSuggestions("xpwithdraw ", new class_2168(player)));
        // abc and a number past the int range both give Invalid XP amount, 0 and -5 must be
        // greater than 0, and 51 is one more than the 50 held.
        assertEquals(0, run("xpwithdraw abc"));
        assertEquals(0, run("xpwithdraw 99999999999"));
        assertEquals(0, run("xpwithdraw 0"));
        assertEquals(0, run("xpwithdraw -5"));
        assertEquals(0, run("xpwithdraw 51"));
        assertEquals(1, run("xpwithdraw list"));
        assertEquals(50, player.field_7495);
        // MAX in any case takes everything, and a second max at 0 XP is refused like an amount of
        // 0.
        assertEquals(1, run("xpwithdraw MAX"));
        assertEquals(0, player.field_7495);
        assertEquals(0, run("xpwithdraw max"));
        assertEquals(List.of("Invalid XP amount.", "Invalid XP amount.", "Amount must be greater than 0.", "Amount must be greater than 0.",
                "You don't have enough XP.", "You currently have 50 XP.", "Withdrew 50 XP into a bottle.", "Amount must be greater than 0."), player.messages);

        // A source with no player is refused and offered no suggestions.
        class_2168 console = new class_2168(null);
        assertEquals(0, server.dispatcher.execute("xpwithdraw 1", console));
        assertEquals(List.of("Only players can use this command."), console.messages);
        assertEquals(List.of(), server.dispatcher.getCompletionSuggestions("xpwithdraw ", console));

        // After gaining 100 and spending three levels, max takes the 46 the player still holds,
        // not the 100 gained; this bottle goes to slot 1 because slot 0 holds the first one.
        player.method_7255(100);
        player.spendLevels(3);
        assertEquals(1, run("xpwithdraw max"));
        assertEquals(46, player.method_31548().method_5438(1).method_7948().method_10550("stored_xp"));
    }

    @Test
    void withdrawCommandDropsTheBottleWhenTheInventoryIsFull() {
        // Slots 0..35 are filled, so the bottle is dropped as a class_1542; index 0 is that drop
        // because joinGame removed the starting orbs.
        for (int i = 0; i < 36; i++) player.method_31548().setStack(i, new class_1799(new class_1792()));
        player.method_7255(10);
        run("xpwithdraw 10");
        class_1542 dropped = (class_1542) server.world.entities.get(0);
        assertEquals(10, dropped.stack.method_7948().method_10550("stored_xp"));
    }

    /**
     * Gives XP, puts a glass bottle in the main hand and sneak-uses it, which must open
     * XpWithdrawScreen on the client.
     */
    XpWithdrawScreen sneakUseGlassBottle(int xp) {
        player.method_7255(xp);
        player.method_31548().setStack(0, new class_1799(class_1802.field_8469));
        player.sneaking = true;
        player.useItem(class_1268.MAIN_HAND);
        return assertInstanceOf(XpWithdrawScreen.class, client.currentScreen);
    }

    @Test
    void withdrawScreenSendsTheTypedAmount() {
        XpWithdrawScreen screen = sneakUseGlassBottle(100);
        assertEquals("XP Withdrawal", screen.title.getString());
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        assertEquals(List.of("Your XP: 100"), context.drawn);

        // Child 0 is the amount field, 1 the withdraw button and 2 the withdraw-all button; the
        // field ends up as 25, so nothing of "2x" is kept.
        class_342 field = (class_342) screen.children.get(0);
        field.write("2x");
        field.write("25");
        assertEquals("25", field.method_1882());
        ((class_4185) screen.children.get(1)).press();
        // Pressing closes the screen, the balance only changes on the next tick, and the bottle
        // goes to slot 1 beside the glass bottle in slot 0.
        assertNull(client.currentScreen);
        server.tick();
        assertEquals(75, player.field_7495);
        assertEquals(25, player.method_31548().method_5438(1).method_7948().method_10550("stored_xp"));
    }

    @Test
    void withdrawScreenIgnoresBadAmountsAndClosesOnWithdrawAllEscAndInventoryKey() {
        XpWithdrawScreen screen = sneakUseGlassBottle(100);
        class_342 field = (class_342) screen.children.get(0);
        class_4185 withdraw = (class_4185) screen.children.get(1);
        // An empty field, 0, 101 (above the 100 held) and 99999999 each leave the screen open and
        // send nothing, since the only message later is the withdraw-all one.
        withdraw.press();
        field.write("0");
        withdraw.press();
        field.write("101");
        withdraw.press();
        field.write("99999999");
        withdraw.press();
        assertSame(screen, client.currentScreen);

        ((class_4185) screen.children.get(2)).press();
        assertNull(client.currentScreen);
        server.tick();
        assertEquals(0, player.field_7495);
        assertEquals(List.of("Withdrew 100 XP into a bottle."), player.messages);

        // Keys 256 and 69 each close a fresh screen and report handled; 65 is not handled.
        for (int key : new int[] {256, 69}) {
            screen = sneakUseGlassBottle(5);
            assertTrue(screen.method_25404(key, 0, 0));
            assertNull(client.currentScreen);
        }
        assertFalse(sneakUseGlassBottle(5).method_25404(65, 0, 0));

        // Without sneaking, using the glass bottle opens no screen.
        client.method_1507(null);
        player.sneaking = false;
        player.useItem(class_1268.MAIN_HAND);
        assertNull(client.currentScreen);
    }

    @Test
    void withdrawPacketTakesXpAndRefusesZeroAndTooMuch() {
        player.method_7255(40);
        // These three packets sent before any tick leave the balance at 40, then run in order on
        // the tick; with the second argument set, 41 takes all 40, while without it 41 is refused.
        ClientPlayNetworking.send(RewardingNetworking.WITHDRAW_PACKET_ID, RewardingNetworking.createWithdrawPacket(0, false));
        ClientPlayNetworking.send(RewardingNetworking.WITHDRAW_PACKET_ID, RewardingNetworking.createWithdrawPacket(41, false));
        ClientPlayNetworking.send(RewardingNetworking.WITHDRAW_PACKET_ID, RewardingNetworking.createWithdrawPacket(41, true));
        assertEquals(40, player.field_7495);
        server.tick();
        // At 0 XP the take-all packet is refused like an amount of 0, whatever amount it names.
        ClientPlayNetworking.send(RewardingNetworking.WITHDRAW_PACKET_ID, RewardingNetworking.createWithdrawPacket(5, true));
        server.tick();
        assertEquals(0, player.field_7495);
        assertEquals(List.of("Amount must be greater than 0.", "You don't have enough XP.", "Withdrew 40 XP into a bottle.",
                "Amount must be greater than 0."), player.messages);
        assertEquals(40, player.method_31548().method_5438(0).method_7948().method_10550("stored_xp"));

        // As with the command, take-all after gaining 100 and spending three levels gives 46.
        player.method_7255(100);
        player.spendLevels(3);
        ClientPlayNetworking.send(RewardingNetworking.WITHDRAW_PACKET_ID, RewardingNetworking.createWithdrawPacket(100, true));
        server.tick();
        assertEquals(46, player.method_31548().method_5438(1).method_7948().method_10550("stored_xp"));
    }

    @Test
    void usingABottleGivesItsXpBack() {
        // Using the 40 bottle adds its XP to the 10 held and empties the slot.
        player.method_7255(10);
        player.method_31548().setStack(0, bottle(40));
        player.useItem(class_1268.MAIN_HAND);
        assertEquals(50, player.field_7495);
        assertTrue(player.method_31548().method_5438(0).method_7960());
    }

    @Test
    void bottlesAloneInAGridCombineIntoOne() {
        // Two bottles among empty slots combine into one holding 30+45=75, while a lone bottle, or
        // bottles beside another item, give an empty result.
        class_1799 empty = class_1799.field_8037;
        class_1799 result = server.recipes.craft(new class_1715(bottle(30), empty, bottle(45), empty), server.world);
        assertSame(RewardingModItems.EXP_BOTTLE, result.method_7909());
        assertEquals(75, result.method_7948().method_10550("stored_xp"));

        assertTrue(server.recipes.craft(new class_1715(bottle(30), empty, empty, empty), server.world).method_7960());
        assertTrue(server.recipes.craft(new class_1715(bottle(30), bottle(45), new class_1799(class_1802.field_8469)), server.world).method_7960());
    }
}
