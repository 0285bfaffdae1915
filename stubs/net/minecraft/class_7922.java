// Stand-in for Minecraft's DefaultedRegistry (class_7922), here the one registry class: entries by id and ids by entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7922<T> implements class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public void add(class_2960 id, T entry) {
        entries.put(id, entry);
        ids.put(entry, id);
    }

    public T get(class_2960 id) { return entries.get(id); }
    public class_2960 method_10221(T entry) { return ids.get(entry); }
}
