// Stand-in for Minecraft's SpawnGroup (1.21).
package net.minecraft;

/**
 * Spawn groups; field_17715 is MISC.
 */
public enum class_1311 {
    field_17715
}
