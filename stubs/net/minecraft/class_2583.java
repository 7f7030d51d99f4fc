// Stand-in for Minecraft's Style (1.21).
package net.minecraft;

/**
 * A text style; only the RGB colour is kept (null when unset).
 */
public record class_2583(Integer color) {
    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb);
    }
}
