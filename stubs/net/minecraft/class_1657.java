// Stand-in for Minecraft's PlayerEntity (1.21).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Player that can crouch, keeps its last action-bar text and counts its stats.
 */
public class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE = class_1299.class_1300
            .<class_1657>method_5903(null, class_1311.field_17715)
            .method_17687(0.6F, 1.8F)
            .method_5905("player");

    private final class_1656 abilities = new class_1656();
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private boolean sneaking;
    private class_2561 actionBar;

    public class_1657(class_1937 world) {
        super(TYPE, world);
    }

    // Only overlay messages are kept: they are the action bar.
    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) {
            actionBar = message;
        }
    }

    public class_2561 getActionBar() {
        return actionBar;
    }

    public boolean method_18276() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(class_3445<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    public class_1656 method_31549() {
        return abilities;
    }
}
