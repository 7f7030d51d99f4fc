// Stand-in for Minecraft's EntityHitResult (1.21).
package net.minecraft;

/**
 * The entity a projectile hit.
 */
public class class_3966 {
    private final class_1297 entity;

    public class_3966(class_1297 entity) {
        this.entity = entity;
    }

    public class_1297 method_17782() {
        return entity;
    }
}
