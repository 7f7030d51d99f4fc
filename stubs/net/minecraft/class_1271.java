// Stand-in for Minecraft's TypedActionResult (1.21).
package net.minecraft;

/**
 * A result with the value it hands back.
 */
public record class_1271<T>(class_1269 result, T value) {
    // The hand swing is client animation, which is not rebuilt.
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(class_1269.field_5812, value);
    }
}
