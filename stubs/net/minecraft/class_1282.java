// Stand-in for Minecraft's DamageSource (1.21).
package net.minecraft;

/**
 * A source of damage.
 */
public class class_1282 {
}
