// Stand-in for Minecraft's Stats (1.21).
package net.minecraft;

/**
 * Stat types; field_15372 counts each item's uses.
 */
public class class_3468 {
    public static final class_3448<class_1792> field_15372 = new class_3448<>();
}
