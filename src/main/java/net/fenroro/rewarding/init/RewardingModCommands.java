/*
 * Hooks XpWithdrawCommand into the command-registration event and passes the dispatcher, build
 * context and environment straight through, so load must be called before that event fires.
 */
package net.fenroro.rewarding.init;

import net.fenroro.rewarding.command.XpWithdrawCommand;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class RewardingModCommands {
    public static void load() {
        CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> {
            XpWithdrawCommand.register(dispatcher, commandBuildContext, environment);
        });
    }
}
