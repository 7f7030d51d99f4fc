// Stand-in for Minecraft's SimpleParticleType (1.21).
package net.minecraft;

/**
 * A particle type with no options.
 */
public class class_2400 implements class_2394 {
}
