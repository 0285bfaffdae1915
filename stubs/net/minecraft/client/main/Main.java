// Stand-in for Minecraft's client main, the example: an integrated server with one player who joins with the XP given as
// the first argument; each line on standard input is a command that the player types, and every message is printed.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Main {
    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222(server.world);
        player.method_7255(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.join(player);
        new class_310(server, player);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; server.tick()) {
            try {
                server.dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, new class_2168(player));
            } catch (IllegalArgumentException e) {
                player.method_43496(class_2561.method_43470(e.getMessage()));
            }
        }
    }
}
