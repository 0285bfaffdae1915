/*
 * Registers the player-only xpwithdraw command with one word argument: "list" reports current XP,
 * while "max" or a positive integer removes that much XP and gives the player a
 * RewardingModItems.EXP_BOTTLE stack recording the amount under "stored_xp". The current total
 * comes from RewardingXPHelper.getCurrentXP, which also supplies the tab suggestion. Each
 * rejection calls method_9213 with a message and returns 0; success returns 1.
 */
package net.fenroro.rewarding.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fenroro.rewarding.init.RewardingModItems;
import net.fenroro.rewarding.util.RewardingXPHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class XpWithdrawCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher,
                                class_7157 commandBuildContext,
                                class_2170.class_5364 environment) {
        dispatcher.register(class_2170.method_9247("xpwithdraw")
                .then(
                        class_2170.method_9244("amount", StringArgumentType.word())
                                .suggests((context, builder) -> {
                                    class_1297 entity = context.getSource().method_9228();
                                    // Non-player sources get no suggestion; a player with 57 XP is
                                    // offered exactly "57".
                                    if (entity instanceof class_1657 player) {
                                        int currentXp = RewardingXPHelper.getCurrentXP(player);
                                        builder.suggest(String.valueOf(currentXp));
                                    }
                                    return builder.buildFuture();
                                })
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    class_1297 entity = source.method_9228();

                                    if (!(entity instanceof class_1657 player)) {
                                        source.method_9213(class_2561.method_43470("Only players can use this command."));
                                        return 0;
                                    }

                                    String amountStr = StringArgumentType.getString(context, "amount");
                                    int currentXp = RewardingXPHelper.getCurrentXP(player);

                                    // Matched case-insensitively and checked before any parsing,
                                    // so "LIST" also reports, and no XP changes on this path.
                                    if (amountStr.equalsIgnoreCase("list")) {
                                        source.method_9226(() -> class_2561.method_43470("You currently have " + currentXp + " XP."), false);

                                        return 1;
                                    }

                                    int xpToWithdraw;
                                    // A player with 0 XP asking for max gets 0, which the positive
                                    // check below rejects.
                                    if (amountStr.equalsIgnoreCase("max")) {
                                        xpToWithdraw = currentXp;
                                    } else {
                                        try {
                                            // parseInt accepts a leading sign, so "-5" parses and
                                            // falls to the check below; text like "abc" or numbers
                                            // beyond int range go to the catch.
                                            xpToWithdraw = Integer.parseInt(amountStr);
                                        } catch (NumberFormatException e) {
                                            source.method_9213(class_2561.method_43470("Invalid XP amount."));
                                            return 0;
                                        }
                                    }

                                    if (xpToWithdraw <= 0) {
                                        source.method_9213(class_2561.method_43470("Amount must be greater than 0."));
                                        return 0;
                                    }
                                    // With 40 XP, asking for 40 passes and 41 fails here, before
                                    // anything is changed.
                                    if (currentXp < xpToWithdraw) {
                                        source.method_9213(class_2561.method_43470("You don't have enough XP."));
                                        return 0;
                                    }

                                    // Both checks have passed, so the negated amount given to
                                    // method_7255 never exceeds the total just read.
                                    player.method_7255(-xpToWithdraw);

                                    class_1799 bottle = new class_1799(RewardingModItems.EXP_BOTTLE);
                                    // The bottle carries the amount as an int under "stored_xp";
                                    // anything reading it back needs that exact key.
                                    bottle.method_7948().method_10569("stored_xp", xpToWithdraw);

                                    // When method_7394 returns false, the same stack is passed to
                                    // method_7328 with false.
                                    if (!player.method_31548().method_7394(bottle)) {
                                        player.method_7328(bottle, false);
                                    }

                                    source.method_9226(() -> class_2561.method_43470("Withdrew " + xpToWithdraw + " XP into a bottle."), false);
                                    return 1;
                                })
                )
        );
    }
}
