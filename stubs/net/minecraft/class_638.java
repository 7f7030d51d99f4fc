// Stand-in for Minecraft's ClientWorld (1.21).
package net.minecraft;

/**
 * The client's copy of a world.
 */
public class class_638 extends class_1937 {
    @Override
    public boolean method_8608() {
        return true;
    }
}
