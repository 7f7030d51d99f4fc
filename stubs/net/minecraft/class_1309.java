// Stand-in for Minecraft's LivingEntity (1.21).
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/**
 * Living entity with health and a stack in each hand; an empty hand holds an empty stack.
 */
public class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health = 20.0F;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, new class_1799(null, 0));
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }
}
