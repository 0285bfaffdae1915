// Stand-in for Minecraft's RecipeManager (class_1863): reads data/<namespace>/recipes/*.json from the class path
// with the serializer that each file's type names, and crafts with the first recipe that matches.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_1863 {
    private final List<class_1860<?>> recipes = new ArrayList<>();

    public class_1863() {
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("data"))) {
                Path root = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(p -> p.getParent().endsWith("recipes")).toList()) {
                        String name = file.getFileName().toString().replace(".json", "");
                        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                        // A type without a colon throws here, while Minecraft's Identifier reads
                        // it in the minecraft namespace.
                        String[] type = json.get("type").getAsString().split(":");
                        class_1865<?> serializer = class_7923.field_41189.get(new class_2960(type[0], type[1]));
                        if (serializer != null) recipes.add(serializer.method_8121(new class_2960(root.relativize(file).getName(0).toString(), name), json));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    public class_1799 craft(class_8566 grid, class_1937 world) {
        for (class_1860<?> recipe : recipes) {
            if (recipe instanceof class_3955 crafting && crafting.method_8115(grid, world)) return crafting.method_8116(grid, world.method_30349());
        }
        return class_1799.field_8037;
    }
}
