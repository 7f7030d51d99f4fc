// Stand-in for Minecraft's PlayerAbilities (1.21).
package net.minecraft;

/**
 * A player's abilities; only creative mode is kept.
 */
public class class_1656 {
    public boolean field_7477;
}
