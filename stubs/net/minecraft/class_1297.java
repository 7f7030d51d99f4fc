// Stand-in for Minecraft's Entity (1.21).
package net.minecraft;

import java.util.UUID;

/**
 * Entity with a UUID, position, velocity and a box from its type's size. Its tick moves it by its
 * velocity, with gravity, over a flat ground at y = 0; there is no drag.
 */
public class class_1297 {
    /**
     * Unlike Minecraft's Entity.tick, which runs only the base tick and leaves movement to
     * subclasses, method_5773 here applies gravity itself unless method_5875 switched it off, then
     * moves by the velocity and stops at y = 0. The box from method_5829 is also rebuilt from the
     * position on each call instead of being stored.
     */
    private static final double GRAVITY = 0.08;

    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float pitch;
    private float yaw;
    private boolean onGround;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public UUID method_5667() {
        return uuid;
    }

    // The name is the type's id.
    public class_2561 method_5477() {
        return class_2561.method_43470(type.getId());
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_238 method_5829() {
        double half = type.getWidth() / 2.0;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + type.getHeight(), pos.field_1350 + half);
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public float method_17682() {
        return type.getHeight();
    }

    public double method_5707(class_243 point) {
        double distance = pos.method_1022(point);
        return distance * distance;
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5648(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void method_31472() {
        removed = true;
    }

    public class_1937 method_37908() {
        return world;
    }

    public float method_36455() {
        return pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    // Moves by the velocity. The ground at y = 0 stops a fall and sets on-ground.
    public void method_5773() {
        if (!noGravity) {
            velocity = velocity.method_1031(0, -GRAVITY, 0);
        }
        class_243 next = pos.method_1019(velocity);
        onGround = next.field_1351 <= 0;
        if (onGround) {
            next = new class_243(next.field_1352, 0, next.field_1350);
            velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
        }
        pos = next;
    }
}
