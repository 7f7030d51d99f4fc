// Stand-in for Minecraft's ActionResult (1.21).
package net.minecraft;

/**
 * SUCCESS (field_5812) and PASS (field_5811).
 */
public enum class_1269 {
    field_5812,
    field_5811
}
