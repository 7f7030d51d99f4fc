// Stand-in for Minecraft's ExplosionBehavior (1.21).
package net.minecraft;

/**
 * How an explosion behaves.
 */
public class class_5362 {
}
