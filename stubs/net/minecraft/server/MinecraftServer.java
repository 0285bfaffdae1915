// Stand-in for Minecraft's MinecraftServer: one world, the command dispatcher, recipes, players, tasks and ticks.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5455;
import net.minecraft.class_7157;
import net.minecraft.class_7924;

public class MinecraftServer {
    public final class_1937 world = new class_1937(false, new class_5455());
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final class_1863 recipes = new class_1863();
    private final class_3324 playerManager = new class_3324();
    /**
     * Player data stays in memory by UUID for this server's life, not on disk as Minecraft keeps
     * it.
     */
    private final Map<UUID, class_2487> savedPlayers = new HashMap<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public MinecraftServer() {
        world.biome = class_2378.method_10230(world.method_30349().method_30530(class_7924.field_41236), new class_2960("minecraft", "plains"), new class_1959());
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157(), class_2170.class_5364.INTEGRATED);
    }

    public class_3324 method_3760() { return playerManager; }
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * Only END_SERVER_TICK fires, while Minecraft with Fabric also fires START_SERVER_TICK.
     */
    public void tick() {
        while (!tasks.isEmpty()) tasks.poll().run();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void join(class_3222 player) {
        class_2487 saved = savedPlayers.get(player.method_5667());
        if (saved != null) player.readNbt(saved);
        playerManager.method_14571().add(player);
    }

    public void disconnect(class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_3244(player), this);
        savedPlayers.put(player.method_5667(), player.method_5647(new class_2487()));
        playerManager.method_14571().remove(player);
    }
}
