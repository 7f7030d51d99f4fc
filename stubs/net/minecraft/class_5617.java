// Stand-in for Minecraft's EntityRendererFactory (1.21).
package net.minecraft;

/**
 * Makes the renderer of an entity type.
 */
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /**
     * EntityRendererFactory.Context.
     */
    class class_5618 {
    }
}
