// Stand-in for Minecraft's SoundEvent (1.21).
package net.minecraft;

/**
 * A sound.
 */
public class class_3414 {
}
