// Stand-in for Minecraft's NbtList (class_2499).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();

    public byte getType() { return field_33259; }
    public class_2520 get(int index) { return elements.get(index); }
    public int size() { return elements.size(); }
    /**
     * No check that the element type fits the list, unlike Minecraft's NbtList.
     */
    public void add(int index, class_2520 element) { elements.add(index, element); }
    public String method_10608(int index) { return get(index) instanceof class_2519 string ? string.value : ""; }
}
