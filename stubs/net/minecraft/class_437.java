// Stand-in for Minecraft's Screen (class_437): its client, size, children and drawables; ESC closes it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4068 {
    public final class_2561 title;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    public final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.textRenderer;
        children.clear();
        drawables.clear();
        method_25426();
    }

    protected void method_25426() {}

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : drawables) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Closes on ESC without asking method_25421, which Minecraft's Screen checks first.
        if (keyCode != 256) return false;
        method_25419();
        return true;
    }

    public void method_25419() { field_22787.method_1507(null); }
    public void method_25420(class_332 context) {}
    public boolean method_25421() { return true; }

    protected <T extends class_4068> T method_37060(T drawable) {
        drawables.add(drawable);
        return drawable;
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        children.add(child);
        return method_37060(child);
    }
}
