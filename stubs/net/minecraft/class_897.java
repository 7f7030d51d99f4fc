// Stand-in for Minecraft's EntityRenderer (1.21).
package net.minecraft;

/**
 * Draws entities of one type; drawing is not rebuilt.
 */
public abstract class class_897<T extends class_1297> {
}
