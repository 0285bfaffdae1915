// Stand-in for Minecraft's ItemStack (class_1799): item, count and NBT, and its tooltip.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private int count = 1;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7934(int amount) { count -= amount; }
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return this.item == item; }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    /**
     * Begins with the registry id and gives listeners a null context; Minecraft uses the name and
     * a real context.
     */
    public List<class_2561> getTooltip() {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43470(String.valueOf(class_7923.field_41178.method_10221(item))));
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, null, lines);
        return lines;
    }
}
