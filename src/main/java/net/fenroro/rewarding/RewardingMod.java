/*
 * Mod entry point, run once at load: it logs a startup line, then registers the items, the
 * commands, the Rewarding*XP event classes, the recipes, the server side of networking and the XP
 * bottle interaction, and finally registers RewardingConfig with AutoConfig using a Gson
 * serializer. The calls run strictly in the written order.
 */
package net.fenroro.rewarding;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fenroro.rewarding.config.RewardingConfig;
import net.fenroro.rewarding.event.RewardingBiomeDiscoveryXP;
import net.fenroro.rewarding.event.RewardingBuildLimitXP;
import net.fenroro.rewarding.event.RewardingCropXP;
import net.fenroro.rewarding.event.RewardingFirstMobKillXP;
import net.fenroro.rewarding.event.RewardingFirstStackLogsXP;
import net.fenroro.rewarding.event.RewardingLowHealthKillXP;
import net.fenroro.rewarding.event.RewardingNewToolTierXP;
import net.fenroro.rewarding.event.RewardingPetFeedXP;
import net.fenroro.rewarding.event.XpBottleInteraction;
import net.fenroro.rewarding.init.RewardingModCommands;
import net.fenroro.rewarding.init.RewardingModItems;
import net.fenroro.rewarding.init.RewardingModRecipes;
import net.fenroro.rewarding.network.RewardingNetworking;
import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RewardingMod implements ModInitializer {
	/**
	 * With no name given, log4j names the logger after the calling class, RewardingMod.
	 */
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "rewarding";

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing RewardingMod");
		RewardingModItems.load();
		RewardingModCommands.load();
		RewardingCropXP.register();
		RewardingPetFeedXP.register();
		RewardingLowHealthKillXP.register();
		RewardingNewToolTierXP.register();
		RewardingBiomeDiscoveryXP.register();
		RewardingModRecipes.register();
		RewardingBuildLimitXP.register();
		RewardingFirstStackLogsXP.register();
		RewardingFirstMobKillXP.register();
		RewardingNetworking.registerServer();
		XpBottleInteraction.register();
		// Config registration is the last step, so any earlier call here that needed the config
		// during its own registration would run before the config exists.
		AutoConfig.register(RewardingConfig.class, GsonConfigSerializer::new);
	}
}
