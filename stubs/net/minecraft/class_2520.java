// Stand-in for Minecraft's NbtElement (class_2520): an NBT value and its type id.
package net.minecraft;

public interface class_2520 {
    byte getType();
}
