// Stand-in for Minecraft's NbtCompound (class_2487): named values; type ids 1 byte (boolean), 3 int, 8 string, 9 list.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }
    public int method_10550(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public boolean method_10577(String key) { return values.get(key) instanceof Boolean value && value; }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, value); }

    /**
     * Type 99, which Minecraft's NbtCompound accepts for any number, matches nothing here.
     */
    public boolean method_10573(String key, int type) {
        Object value = values.get(key);
        int actual = value instanceof class_2520 element ? element.getType() : value instanceof Integer ? 3 : value instanceof Boolean ? 1 : 0;
        return actual == type;
    }

    /**
     * The element type is ignored, so a list of any type is returned.
     */
    public class_2499 method_10554(String key, int type) {
        return values.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return values.put(key, element) instanceof class_2520 previous ? previous : null;
    }
}
