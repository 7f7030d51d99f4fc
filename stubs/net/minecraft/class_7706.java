// Stand-in for Minecraft's ItemGroups (1.21).
package net.minecraft;

/**
 * Keys of the creative tabs: field_40202 is Combat, field_41060 Tools.
 */
public class class_7706 {
    public static final class_5321<class_1761> field_40202 = new class_5321<>(class_2960.method_60655("minecraft", "combat"));
    public static final class_5321<class_1761> field_41060 = new class_5321<>(class_2960.method_60655("minecraft", "tools_and_utilities"));
}
