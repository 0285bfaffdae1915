// Stand-in for Minecraft's ServerCommandSource (class_2168): replies go to the player, or to its own list for other sources.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {
    private final class_1297 entity;
    public final List<String> messages = new ArrayList<>();

    public class_2168(class_1297 entity) {
        this.entity = entity;
    }

    public class_1297 method_9228() { return entity; }
    public void method_9213(class_2561 message) { send(message); }
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { send(feedback.get()); }

    private void send(class_2561 message) {
        if (entity instanceof class_3222 player) player.method_43496(message);
        else messages.add(message.getString());
    }
}
