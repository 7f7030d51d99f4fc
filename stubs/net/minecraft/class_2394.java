// Stand-in for Minecraft's ParticleEffect (1.21).
package net.minecraft;

/**
 * A particle to show.
 */
public interface class_2394 {
}
