// Stand-in for Minecraft's ToolMaterial (class_1832), with the vanilla tiers.
package net.minecraft;

public enum class_1832 {
    WOOD, STONE, IRON, GOLD, DIAMOND, NETHERITE
}
