/*
 * Checks that the mod's startup registered the exp bottle item, the combine recipe serializer, the
 * config, the xpwithdraw command and the withdraw packet receiver. It also checks that the client
 * side adds the withdraw hint to glass bottle tooltips and not to the mod's bottle.
 */
package net.fenroro.rewarding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import me.shedaniel.autoconfig.AutoConfig;
import net.fenroro.rewarding.config.RewardingConfig;
import net.fenroro.rewarding.init.RewardingModItems;
import net.fenroro.rewarding.network.RewardingNetworking;
import net.fenroro.rewarding.recipe.CombineXpBottleRecipeSerializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_7923;

class StartTest extends GameTest {
    @Test
    void mainEntrypointRegistersItemCommandSerializerReceiverAndConfig() {
        assertSame(RewardingModItems.EXP_BOTTLE, class_7923.field_41178.get(new class_2960("rewarding", "exp_bottle")));
        assertSame(CombineXpBottleRecipeSerializer.INSTANCE, class_7923.field_41189.get(new class_2960("rewarding", "combine_xp_bottle")));
        assertNotNull(AutoConfig.getConfigHolder(RewardingConfig.class).getConfig());

        // The list command answers at once, while the packet is only handled on the next server
        // tick, so the messages arrive in this order.
        player.method_7255(20);
        assertEquals(1, server.dispatcher.execute("xpwithdraw list", new class_2168(player)));
        ClientPlayNetworking.send(RewardingNetworking.WITHDRAW_PACKET_ID, RewardingNetworking.createWithdrawPacket(5, false));
        server.tick();
        assertEquals(List.of("You currently have 20 XP.", "Withdrew 5 XP into a bottle."), player.messages);
    }

    @Test
    void clientEntrypointAddsTheWithdrawHintToGlassBottlesOnly() {
        // The hint is a second tooltip line with field_1060 formatting; the mod's own bottle keeps
        // a single line.
        List<?> lines = new class_1799(class_1802.field_8469).getTooltip();
        assertEquals(2, lines.size());
        class_5250 hint = (class_5250) lines.get(1);
        assertEquals("Shift+Rightclick to withdraw XP", hint.getString());
        assertEquals(class_124.field_1060, hint.formatting);

        assertEquals(1, new class_1799(RewardingModItems.EXP_BOTTLE).getTooltip().size());
    }
}
