// Stand-in for Minecraft's NbtElement (class_2520): an NBT value and its type id.
package net.minecraft;

public interface class_2520 {
    byte field_33258 = 8; // the string type id
    byte field_33259 = 9; // the list type id

    byte getType();
}
