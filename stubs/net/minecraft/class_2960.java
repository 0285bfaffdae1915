// Stand-in for Minecraft's Identifier (class_2960): namespace:path.
package net.minecraft;

public final class class_2960 {
    private final String namespace, path;

    /**
     * Characters are not validated, unlike Minecraft's Identifier, which throws on bad ones.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) { return other instanceof class_2960 id && toString().equals(id.toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
