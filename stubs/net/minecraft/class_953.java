// Stand-in for Minecraft's FlyingItemEntityRenderer (1.21).
package net.minecraft;

/**
 * Draws a flying entity as its item; drawing is not rebuilt.
 */
public class class_953<T extends class_1297> extends class_897<T> {
    public class_953(class_5617.class_5618 context) {
    }
}
