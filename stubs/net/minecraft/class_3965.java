// Stand-in for Minecraft's BlockHitResult (1.21).
package net.minecraft;

/**
 * Where a projectile hit a block.
 */
public class class_3965 {
    private final class_243 pos;

    public class_3965(class_243 pos) {
        this.pos = pos;
    }

    public class_243 method_17784() {
        return pos;
    }
}
