// Stand-in for Minecraft's MinecraftClient (class_310): the client's world and player, its options and the open screen.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_327 textRenderer = new class_327();
    public final MinecraftServer server;
    public final class_3222 player;
    public final class_1937 world;
    public class_437 currentScreen;

    public class_310(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
        this.world = new class_1937(true, server.world.method_30349());
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    /**
     * Sets a fixed 320 by 240 size and never calls removed on the old screen, unlike Minecraft.
     */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, 320, 240);
    }
}
