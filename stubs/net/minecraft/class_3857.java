// Stand-in for Minecraft's ThrownItemEntity (1.21).
package net.minecraft;

import java.util.List;

/**
 * Thrown item. Its tick flies it with gravity and reports the first living entity (not its owner)
 * or the ground that this tick's move reaches.
 */
public abstract class class_3857 extends class_1297 {
    // Spread of the throw direction for a divergence of 1.
    private static final double SPREAD = 0.0172275;

    private class_1309 owner;
    private class_1799 stack;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    // Starts at the owner's eyes.
    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, world);
        this.owner = owner;
        method_5814(owner.method_23317(), owner.method_23318() + owner.method_17682() * 0.85, owner.method_23321());
    }

    // Keeps a copy of one item of the stack.
    public void method_16940(class_1799 stack) {
        this.stack = new class_1799(stack.method_7909(), 1);
    }

    // The item it was given, else one of its default item.
    public class_1799 getStack() {
        return stack != null ? stack : new class_1799(method_16942(), 1);
    }

    protected abstract class_1792 method_16942();

    // Velocity along the look given by pitch + roll and yaw, with a small random spread, times
    // speed, plus the shooter's velocity.
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double lookPitch = Math.toRadians(pitch + roll);
        double lookYaw = Math.toRadians(yaw);
        class_243 look = new class_243(-Math.sin(lookYaw) * Math.cos(lookPitch), -Math.sin(lookPitch),
                Math.cos(lookYaw) * Math.cos(lookPitch));
        class_5819 random = method_37908().method_8409();
        class_243 spread = new class_243(random.method_43057() - random.method_43057(),
                random.method_43057() - random.method_43057(), random.method_43057() - random.method_43057());
        method_18799(look.method_1019(spread.method_1021(SPREAD * divergence)).method_1021(speed)
                .method_1019(shooter.method_18798()));
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    @Override
    public void method_5773() {
        class_243 from = method_19538();
        super.method_5773();
        class_243 to = method_19538();
        class_238 path = new class_238(Math.min(from.field_1352, to.field_1352), Math.min(from.field_1351, to.field_1351),
                Math.min(from.field_1350, to.field_1350), Math.max(from.field_1352, to.field_1352),
                Math.max(from.field_1351, to.field_1351), Math.max(from.field_1350, to.field_1350));
        List<class_1309> reached = method_37908().method_8390(class_1309.class, path,
                entity -> entity != owner && entity.method_5805());
        if (!reached.isEmpty()) {
            method_7454(new class_3966(reached.get(0)));
        } else if (method_24828() && from.field_1351 > 0) {
            method_24920(new class_3965(to));
        }
    }
}
