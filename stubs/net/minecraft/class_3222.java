// Stand-in for Minecraft's ServerPlayerEntity (1.21).
package net.minecraft;

/**
 * Player on the server.
 */
public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }
}
