// Stand-in for Minecraft's TextFieldWidget (class_342): typed text is kept when the text predicate accepts it.
package net.minecraft;

import java.util.function.Predicate;

public class class_342 implements class_364, class_4068 {
    private String text = "";
    private Predicate<String> textPredicate = text -> true;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {}

    public String method_1882() { return text; }
    public void method_1890(Predicate<String> textPredicate) { this.textPredicate = textPredicate; }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    public void write(String typed) {
        if (textPredicate.test(text + typed)) text += typed;
    }
}
