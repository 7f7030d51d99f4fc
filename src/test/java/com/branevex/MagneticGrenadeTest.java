/*
 * Tests the grenade items and the thrown grenade entity in a server world. Grenades are either
 * thrown through item use or dropped by dropGrenade so that they land on the next tick. Each test
 * then ticks the world and reads the result from mob velocities, particles, explosions and the
 * entities left. The mod starts once for the whole run before any test.
 */
package com.branevex;

import static com.branevex.TestHost.assertVelocity;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.ExampleHost;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 6, 7, 8 and 10: throwing grenades, and what each does when it lands.
 */
class MagneticGrenadeTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own world and
     * player.
     */
    private final class_3218 world = new class_3218();
    /**
     * The player starts with an empty main hand and is already in the world; use puts a stack in
     * that hand.
     */
    private final class_3222 player = TestHost.player(world, null);

    @BeforeAll
    static void start() {
        TestHost.start();
    }

    /**
     * Passes the given world to the item, so a test can use a client world while the player stays
     * in the server world; the same stack is returned so its count can be read.
     */
    private class_1799 use(class_1799 stack, class_1937 world) {
        player.setStackInHand(class_1268.field_5808, stack);
        stack.method_7909().method_7836(world, player, class_1268.field_5808);
        return stack;
    }

    /**
     * Every grenade in a box reaching 50 blocks from the origin in each direction.
     */
    private List<ThrownMagneticGrenade> grenades() {
        return world.method_8390(ThrownMagneticGrenade.class, new class_238(-50, -50, -50, 50, 50, 50), grenade -> true);
    }

    /**
     * A grenade half a block above the origin, falling: it lands there on the next tick.
     */
    private ThrownMagneticGrenade dropGrenade(GrenadeType type) {
        ThrownMagneticGrenade grenade = new ThrownMagneticGrenade(world, player, type);
        grenade.method_5814(0, 0.5, 0);
        // It falls one block per tick from a height of 0.5, so it reaches the ground at the origin
        // during the next tick.
        grenade.method_18799(new class_243(0, -1, 0));
        world.method_8649(grenade);
        return grenade;
    }

    @Test
    void usingGrenadeThrowsItFromTheLook() {
        class_1799 stack = use(new class_1799(ModItems.REPULSION_GRENADE, 16), world);

        ThrownMagneticGrenade grenade = grenades().get(0);
        assertSame(ModItems.REPULSION_GRENADE, grenade.getStack().method_7909());
        // Both the stored stack and the entity's own item report the repulsion item.
        assertSame(ModItems.REPULSION_GRENADE, grenade.method_16942());
        // Pitch 0 and roll -20 throw 20 degrees up, along +z at yaw 0.
        class_243 velocity = grenade.method_18798();
        // At 0.7 speed, the expected parts are 0.7 × sin 20° ≈ 0.239 up and 0.7 × cos 20° ≈ 0.658
        // along z, each within 0.03.
        assertEquals(0.7 * Math.sin(Math.toRadians(20)), velocity.field_1351, 0.03);
        assertEquals(0.7 * Math.cos(Math.toRadians(20)), velocity.field_1350, 0.03);
        assertTrue(world.getSounds().contains(class_3417.field_14910));
        class_2561 message = player.getActionBar();
        // The grenade's name is a sibling with its own style, and that sibling holds the colour
        // checked next.
        assertEquals("💣 Threw §6💥 REPULSION GRENADE§r", message.getString());
        assertEquals(0xFFAA00, message.getSiblings().get(0).getStyle().color());
        // The player's stat keyed by the repulsion item rises by one for each throw.
        assertEquals(1, player.getStat(class_3468.field_15372.method_14956(ModItems.REPULSION_GRENADE)));
        // One grenade is taken from the stack of 16.
        assertEquals(15, stack.getCount());
    }

    @Test
    void creativeKeepsTheStackAndTheClientSpawnsNothing() {
        // With this ability flag on, the test expects the stack to keep all 16.
        player.method_31549().field_7477 = true;
        assertEquals(16, use(new class_1799(ModItems.IMPLOSION_GRENADE, 16), world).getCount());

        player.method_31549().field_7477 = false;
        // On a client world, the stack still loses one, but the only grenade in the server world
        // is the one from the creative throw.
        assertEquals(15, use(new class_1799(ModItems.IMPLOSION_GRENADE, 16), new class_638()).getCount());
        assertEquals(1, grenades().size());
    }

    @Test
    void repulsionPushesLivingNonPlayersWithinRangeAwayFromTheImpactOnce() {
        class_1309 near = ExampleHost.zombie(world, 5, 0, 0);
        class_1309 edge = ExampleHost.zombie(world, 0, 0, 20);
        class_1309 far = ExampleHost.zombie(world, 25, 0, 0);
        class_1309 flying = ExampleHost.zombie(world, 0, 10, 0);
        flying.method_5875(true);
        ThrownMagneticGrenade grenade = dropGrenade(GrenadeType.REPULSION);
        world.tick();

        // Five blocks away along x, the push is 3 × (1 − 5/20) = 2.25 away from the impact, plus
        // 0.5 up.
        assertVelocity(3 * (1 - 5 / 20.0), 0.5, 0, near);
        // At exactly 20 blocks, the scaled part is 3 × (1 − 20/20) = 0. Only 0.1 along z and the
        // 0.5 lift remain.
        assertVelocity(0, 0.5, 0.1, edge);
        // At 25 blocks, outside the range of 20, the mob is not moved.
        assertVelocity(0, 0, 0, far);
        // The mob 10 blocks straight above, with gravity off, gets 3 × (1 − 10/20) = 1.5 up plus
        // 0.2. It does not get the 0.5 lift the ground mobs get.
        assertVelocity(0, 3 * (1 - 10 / 20.0) + 0.2, 0, flying);
        // Players are never pushed.
        assertVelocity(0, 0, 0, player);
        assertTrue(grenades().isEmpty());
        int particles = world.getParticles().size();
        // A second block hit on the grenade, after it was removed, leaves the velocities and the
        // particle count unchanged, so the effect happens only once.
        grenade.method_24920(new class_3965(class_243.field_1353));
        assertVelocity(3 * (1 - 5 / 20.0), 0.5, 0, near);
        assertEquals(particles, world.getParticles().size());
    }

    @Test
    void repulsionHitOnAMobCentresOnThatMob() {
        // The grenade starts at (0, 1, 0) and moves one block per tick along z, so it hits this
        // mob first.
        class_1309 hit = ExampleHost.zombie(world, 0, 0, 1);
        class_1309 other = ExampleHost.zombie(world, 0, 0, 6);
        ThrownMagneticGrenade grenade = new ThrownMagneticGrenade(world, player, GrenadeType.REPULSION);
        grenade.method_5814(0, 1, 0);
        grenade.method_18799(new class_243(0, 0, 1));
        world.method_8649(grenade);
        world.tick();

        // The hit mob is at distance 0 from the new centre, so it only gets the 0.5 lift.
        assertVelocity(0, 0.5, 0, hit);
        // The other mob is 5 blocks from the hit mob, so it gets 3 × (1 − 5/20) = 2.25 along z.
        assertVelocity(0, 0.5, 3 * (1 - 5 / 20.0), other);
    }

    @Test
    void implosionAnchorsPullsTenTimesThenExplodes() {
        class_1309 mob = ExampleHost.zombie(world, 10, 0, 0);
        class_1309 close = ExampleHost.zombie(world, 0.5, 0, 0);
        ThrownMagneticGrenade grenade = dropGrenade(GrenadeType.IMPLOSION);
        world.tick();

        // On landing, the mob 10 blocks out is pulled 2.4 toward the grenade and 0.3 up. The mob
        // half a block away gets no pull.
        assertVelocity(-2.4, 0.3, 0, mob);
        assertVelocity(0, 0, 0, close);
        // Ticks 2 to 9: the grenade stays at the origin with no velocity.
        for (int pull = 2; pull <= 9; pull++) {
            world.tick();
            assertEquals(0, grenade.method_19538().method_1022(class_243.field_1353));
            assertVelocity(0, 0, 0, grenade);
        }
        assertTrue(grenade.isInvulnerable());
        assertTrue(world.getExplosions().isEmpty());

        // The tenth tick makes one explosion of power 2 at the origin and removes the grenade, so
        // looking it up by UUID gives null.
        world.tick();
        assertEquals(1, world.getExplosions().size());
        assertEquals(0, world.getExplosions().get(0).pos().method_1022(class_243.field_1353));
        assertEquals(2.0F, world.getExplosions().get(0).power());
        assertNull(world.method_14190(grenade.method_5667()));
    }

    @Test
    void grenadeFromItsEntityTypeIsImplosionUntilTypeIsSet() {
        // A grenade made from the entity type alone is an implosion grenade until setGrenadeType
        // changes it.
        ThrownMagneticGrenade grenade = assertInstanceOf(ThrownMagneticGrenade.class,
                ModEntityTypes.THROWN_MAGNETIC_GRENADE.create(world));
        assertSame(ModItems.IMPLOSION_GRENADE, grenade.method_16942());
        grenade.setGrenadeType(GrenadeType.REPULSION);
        assertSame(ModItems.REPULSION_GRENADE, grenade.method_16942());
    }
}
