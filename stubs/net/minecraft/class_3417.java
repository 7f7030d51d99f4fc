// Stand-in for Minecraft's SoundEvents (1.21).
package net.minecraft;

/**
 * The sounds the mod plays.
 */
public class class_3417 {
    public static final class_3414 field_14910 = new class_3414();
}
