// Stand-in for Minecraft's RegistryKey (1.21).
package net.minecraft;

/**
 * The key of a registry entry.
 */
public record class_5321<T>(class_2960 value) {
}
