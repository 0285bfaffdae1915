// Stand-in for Minecraft's ScreenHandler (class_1703): the stack on the cursor.
package net.minecraft;

public class class_1703 {
    public class_1799 cursorStack = class_1799.field_8037;

    public class_1799 method_34255() { return cursorStack; }
}
