// Stand-in for Minecraft's StatType (1.21).
package net.minecraft;

/**
 * A kind of stat, kept per value.
 */
public class class_3448<T> {
    public class_3445<T> method_14956(T value) {
        return new class_3445<>(this, value);
    }
}
