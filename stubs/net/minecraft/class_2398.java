// Stand-in for Minecraft's ParticleTypes (1.21).
package net.minecraft;

/**
 * The particle types the mod shows.
 */
public class class_2398 {
    public static final class_2400 field_11211 = new class_2400();
    public static final class_2400 field_29644 = new class_2400();
    public static final class_2400 field_11249 = new class_2400();
    public static final class_2400 field_22246 = new class_2400();
    public static final class_2400 field_11236 = new class_2400();
    public static final class_2400 field_11214 = new class_2400();
}
