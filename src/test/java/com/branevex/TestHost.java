package com.branevex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.ExampleHost;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * The host's side for the tests: starts the mod once for the whole run, as the example host does,
 * and puts players and mobs into worlds.
 */
final class TestHost {
    private static boolean started;

    static synchronized void start() {
        if (!started) {
            started = true;
            ExampleHost.start();
        }
    }

    static class_3222 player(class_3218 world, class_1792 mainHand) {
        class_3222 player = new class_3222(world);
        player.setStackInHand(class_1268.field_5808, new class_1799(mainHand, mainHand == null ? 0 : 16));
        world.method_8649(player);
        return player;
    }

    static void assertVelocity(double x, double y, double z, class_1297 entity) {
        class_243 velocity = entity.method_18798();
        assertEquals(x, velocity.field_1352, 1.0E-9);
        assertEquals(y, velocity.field_1351, 1.0E-9);
        assertEquals(z, velocity.field_1350, 1.0E-9);
    }
}
