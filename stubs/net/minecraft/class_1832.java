// Stand-in for Minecraft's ToolMaterial (class_1832), with the tiers that the tests use.
package net.minecraft;

public enum class_1832 {
    WOOD, STONE, IRON, GOLD
}
