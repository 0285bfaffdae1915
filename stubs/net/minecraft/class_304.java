// Stand-in for Minecraft's KeyBinding (class_304).
package net.minecraft;

public class class_304 {
    private final int keyCode;

    public class_304(int keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Ignores the scan code.
     */
    public boolean method_1417(int keyCode, int scanCode) { return this.keyCode == keyCode; }
}
