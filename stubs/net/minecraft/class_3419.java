// Stand-in for Minecraft's SoundCategory (1.21).
package net.minecraft;

/**
 * Sound categories.
 */
public enum class_3419 {
    field_15248
}
