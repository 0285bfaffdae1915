/*
 * Forge event listeners give every player the reward data capability, carry that data across
 * player cloning, and pass pet interactions and crafted items to the reward helpers. The listeners
 * are instance methods, so an instance of this class must be registered on the event bus. Each
 * reward path acts only for a ServerPlayer, so client-side player objects earn no rewards here.
 */
package net.fenroro.rewarding.event;

import net.fenroro.rewarding.capability.RewardingPlayerDataProvider;
import net.fenroro.rewarding.init.RewardingModCommands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RewardingEventHandler {

    // 1. Attaches the player data capability to every player
    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            event.addCapability(RewardingPlayerDataProvider.IDENTIFIER, new RewardingPlayerDataProvider());
        }
    }

    // 2. Copies the player data to the new player entity when the player is cloned
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // The copy happens only when both the old and the new entity carry the capability. If
        // either one lacks it, nothing is copied and the new entity keeps its fresh data.
        event.getOriginal().getCapability(RewardingPlayerDataProvider.PLAYER_DATA).ifPresent(oldCap -> {
            event.getEntity().getCapability(RewardingPlayerDataProvider.PLAYER_DATA).ifPresent(newCap -> {
                newCap.copyFrom(oldCap);
            });
        });
    }

    /**
     * Xp for feed one pet
     */
    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Only run on the server
        if (event.getLevel().m_5776_()) return;

        if (event.getTarget() instanceof Animal animal && event.getEntity() instanceof ServerPlayer player) {
            RewardingPetFeedXP.handleFeeding(player, animal);
        }
    }

    /**
     * Xp for the first tool of a different tier
     */
    @SubscribeEvent
    public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            RewardingNewToolTierXP.checkNewTool(player, event.getCrafting());
        }
    }

    /**
     * Command registration is delegated, so the mod's commands are added each time the server
     * fires this event.
     */
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        RewardingModCommands.onRegisterCommands(event);
    }
}
