// Stand-in for Minecraft's Stat (1.21).
package net.minecraft;

/**
 * One stat: a stat type for one value.
 */
public record class_3445<T>(class_3448<T> type, T value) {
}
