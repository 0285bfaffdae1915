// Stand-in for Minecraft's World (class_1937): its side, its entities, its biome and its registries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5455 registries;
    public class_1959 biome;

    public class_1937(boolean isClient, class_5455 registries) {
        this.field_9236 = isClient;
        this.registries = registries;
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_6880<class_1959> method_23753(class_2338 pos) { return () -> biome; }
    public class_5455 method_30349() { return registries; }
}
