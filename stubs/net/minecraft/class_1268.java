// Stand-in for Minecraft's Hand (1.21).
package net.minecraft;

/**
 * Main hand (field_5808) and off hand (field_5810).
 */
public enum class_1268 {
    field_5808,
    field_5810
}
