// Stand-in for Minecraft's ButtonWidget (class_4185): pressing it runs its press action.
package net.minecraft;

public class class_4185 implements class_364, class_4068 {
    private final class_4241 onPress;

    private class_4185(class_4241 onPress) {
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(onPress)); }
    public void press() { onPress.onPress(this); }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_4185 button;

        private class_7840(class_4185 button) {
            this.button = button;
        }

        /**
         * Position and size are ignored, while Minecraft's builder applies them.
         */
        public class_7840 method_46434(int x, int y, int width, int height) { return this; }
        public class_4185 method_46431() { return button; }
    }
}
