// Stand-in for Minecraft's ItemGroup (1.21).
package net.minecraft;

/**
 * A creative tab.
 */
public class class_1761 {
}
