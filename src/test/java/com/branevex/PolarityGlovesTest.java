/*
 * Tests the gloves' click handlers, the charge physics run on each world tick and the
 * ChargeManager store. Clicks go through the invokers of the attack and use events, and each test
 * reads the result returned, the charge stored and the action bar. ChargeManager is static and
 * shared across worlds, so it is cleared before every test, while each test instance has its own
 * world. chargedPair sets up the common physics case: a crouching player with gloves and two
 * charged mobs along x.
 */
package com.branevex;

import static com.branevex.TestHost.assertVelocity;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import host.ExampleHost;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 3, 4, 5 and 9: charging mobs with the gloves, the charge physics and the charge store.
 */
class PolarityGlovesTest {
    /**
     * A new world for each test instance.
     */
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void start() {
        TestHost.start();
    }

    @BeforeEach
    void clearCharges() {
        // The charge store is static, so without this, charges from earlier tests or from the
        // example host would carry into this one.
        ChargeManager.clearAll();
    }

    private static class_1269 leftClick(class_1657 player, class_1937 world, class_1297 target) {
        // The hit result is null because the glove handlers here do not need it.
        return AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, null);
    }

    private static class_1269 rightClick(class_1657 player, class_1937 world, class_1297 target) {
        return UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, null);
    }

    /**
     * Checks the whole text and the colour of the last styled part, which carries the new
     * polarity.
     */
    private static void assertActionBar(class_1657 player, String text, int color) {
        class_2561 message = player.getActionBar();
        assertEquals(text, message.getString());
        List<class_2561> parts = message.getSiblings();
        assertEquals(color, parts.get(parts.size() - 1).getStyle().color());
    }

    /**
     * A crouching player holding gloves, and two charged mobs on the ground.
     */
    private class_1309[] chargedPair(ChargeType first, ChargeType second, double distance) {
        // Without a crouching player holding gloves in the world, charged mobs do not move.
        TestHost.player(world, ModItems.POLARITY_GLOVES).setSneaking(true);
        class_1309 a = ExampleHost.zombie(world, 0, 0, 0);
        // Both mobs lie on the x axis, so every push or pull is along x.
        class_1309 b = ExampleHost.zombie(world, distance, 0, 0);
        ChargeManager.setCharge(a.method_5667(), first);
        ChargeManager.setCharge(b.method_5667(), second);
        return new class_1309[] {a, b};
    }

    @Test
    void leftClickWithGlovesInEitherHandMakesMobPositive() {
        class_3222 player = TestHost.player(world, null);
        player.setStackInHand(class_1268.field_5810, new class_1799(ModItems.POLARITY_GLOVES, 1));
        class_1309 mob = ExampleHost.zombie(world, 2, 0, 0);
        // A charge the mob already has is replaced by the left-click.
        ChargeManager.setCharge(mob.method_5667(), ChargeType.GLOVE_NEGATIVE);

        // Left-click charges with the gloves in the off hand as well.
        assertEquals(class_1269.field_5812, leftClick(player, world, mob));
        assertEquals(ChargeType.GLOVE_POSITIVE, ChargeManager.getCharge(mob.method_5667()));
        assertActionBar(player, "⚡ zombie → POSITIVE (+)", 0x55FF55);
    }

    @Test
    void rightClickWithGlovesMakesMobNegative() {
        class_3222 player = TestHost.player(world, ModItems.POLARITY_GLOVES);
        class_1309 mob = ExampleHost.zombie(world, 2, 0, 0);

        assertEquals(class_1269.field_5812, rightClick(player, world, mob));
        assertEquals(ChargeType.GLOVE_NEGATIVE, ChargeManager.getCharge(mob.method_5667()));
        assertActionBar(player, "⚡ zombie → NEGATIVE (-)", 0xFF5555);
    }

    @Test
    void clicksPassWithoutGlovesInTheRightHandOrOnNonLivingTargets() {
        class_1309 mob = ExampleHost.zombie(world, 2, 0, 0);
        // A player holding a grenade instead of gloves gets PASS for both clicks.
        class_3222 bareHanded = TestHost.player(world, ModItems.IMPLOSION_GRENADE);
        assertEquals(class_1269.field_5811, leftClick(bareHanded, world, mob));
        assertEquals(class_1269.field_5811, rightClick(bareHanded, world, mob));

        class_3222 offHandGloves = TestHost.player(world, null);
        offHandGloves.setStackInHand(class_1268.field_5810, new class_1799(ModItems.POLARITY_GLOVES, 1));
        // Right-click needs gloves in the main hand; in the off hand it passes.
        assertEquals(class_1269.field_5811, rightClick(offHandGloves, world, mob));

        class_3222 gloved = TestHost.player(world, ModItems.POLARITY_GLOVES);
        // A grenade is not a living entity, so both clicks pass and nothing is charged.
        class_1297 grenade = ModEntityTypes.THROWN_MAGNETIC_GRENADE.create(world);
        assertEquals(class_1269.field_5811, leftClick(gloved, world, grenade));
        assertEquals(class_1269.field_5811, rightClick(gloved, world, grenade));
        assertTrue(ChargeManager.getChargedMobs().isEmpty());
    }

    @Test
    void clicksOnTheClientSucceedWithoutCharging() {
        class_638 client = new class_638();
        class_1309 mob = ExampleHost.zombie(client, 2, 0, 0);
        class_3222 player = TestHost.player(world, ModItems.POLARITY_GLOVES);

        // The player is in the server world, but the click comes from the client world: the result
        // is not PASS, yet no charge is stored and no message is sent.
        assertEquals(class_1269.field_5812, leftClick(player, client, mob));
        assertEquals(class_1269.field_5812, rightClick(player, client, mob));
        assertFalse(ChargeManager.hasCharge(mob.method_5667()));
        assertNull(player.getActionBar());
    }

    @Test
    void crouchingGloveHolderPullsCloseOppositePairTogetherWithBoostAndHop() {
        class_1309[] pair = chargedPair(ChargeType.GLOVE_POSITIVE, ChargeType.GLOVE_NEGATIVE, 2);
        world.tick();

        // Opposite charges 2 apart attract with 0.5 × (1 − 2/64) × 1.5 ≈ 0.727, where 1.5 is the
        // boost at close range; each mob also hops 0.1 up.
        double force = 0.5 * (1 - 2 / 64.0) * 1.5;
        assertVelocity(force, 0.1, 0, pair[0]);
        assertVelocity(-force, 0.1, 0, pair[1]);
    }

    @Test
    void samePolarityPairIsPushedApartAndChargedMobsShowParticles() {
        class_1309[] pair = chargedPair(ChargeType.GLOVE_NEGATIVE, ChargeType.GLOVE_NEGATIVE, 32);
        world.tick();

        // Equal charges 32 apart repel with 0.5 × (1 − 32/64) = 0.25 and no boost, so a moves
        // toward −x.
        double force = 0.5 * (1 - 32 / 64.0);
        assertVelocity(-force, 0.1, 0, pair[0]);
        assertVelocity(force, 0.1, 0, pair[1]);
        // Together with the tick above, this makes four ticks.
        for (int tick = 1; tick < 4; tick++) {
            world.tick();
        }
        // One tick in four, each mob shows two particle effects.
        assertEquals(4, world.getParticles().size());
    }

    @Test
    void nothingIsPushedWithoutCrouchingGloveHolderOrBeyondRange() {
        // At 65 blocks, past the range of 64, the pair does not move.
        class_1309[] pair = chargedPair(ChargeType.GLOVE_POSITIVE, ChargeType.GLOVE_NEGATIVE, 65);
        world.tick();
        assertVelocity(0, 0, 0, pair[0]);

        // Moves b within range, then leaves only a crouching player with empty hands; the pair
        // still does not move.
        pair[1].method_5814(10, 0, 0);
        world.method_18456().forEach(player -> player.setSneaking(false));
        TestHost.player(world, null).setSneaking(true);
        world.tick();
        assertVelocity(0, 0, 0, pair[0]);
        assertVelocity(0, 0, 0, pair[1]);
    }

    @Test
    void touchingOppositePairExplodesAtMidpointAndLosesCharges() {
        // Opposite charges half a block apart touch: the explosion is at the midpoint x = 0.25,
        // with power 2 and no fire.
        class_1309[] pair = chargedPair(ChargeType.GLOVE_POSITIVE, ChargeType.GLOVE_NEGATIVE, 0.5);
        world.tick();

        assertEquals(1, world.getExplosions().size());
        class_1937.Explosion explosion = world.getExplosions().get(0);
        assertEquals(0.25, explosion.pos().field_1352, 1.0E-9);
        assertEquals(2.0F, explosion.power());
        assertFalse(explosion.createFire());
        // Both charges are removed, and the pair gets no pull on that tick.
        assertTrue(ChargeManager.getChargedMobs().isEmpty());
        assertVelocity(0, 0, 0, pair[0]);
    }

    @Test
    void deadMobLosesChargeButUnloadedOneKeepsIt() {
        // A mob at 0 health loses its charge on the next tick. A UUID with no entity in the world
        // keeps its charge.
        class_1309 dead = ExampleHost.zombie(world, 0, 0, 0);
        dead.setHealth(0);
        UUID unloaded = UUID.randomUUID();
        ChargeManager.setCharge(dead.method_5667(), ChargeType.GLOVE_POSITIVE);
        ChargeManager.setCharge(unloaded, ChargeType.GLOVE_NEGATIVE);
        world.tick();

        assertEquals(Map.of(unloaded, ChargeType.GLOVE_NEGATIVE), ChargeManager.getChargedMobs());
    }

    @Test
    void chargeStoreSetsReadsRemovesAndClears() {
        UUID id = UUID.randomUUID();
        // A live view taken before any change; it shows the later set and clear, and cannot be
        // changed itself.
        Map<UUID, ChargeType> view = ChargeManager.getChargedMobs();
        ChargeManager.setCharge(id, ChargeType.GLOVE_POSITIVE);
        assertEquals(ChargeType.GLOVE_POSITIVE, ChargeManager.getCharge(id));
        assertTrue(ChargeManager.hasCharge(id));
        assertEquals(Map.of(id, ChargeType.GLOVE_POSITIVE), view);
        assertThrows(UnsupportedOperationException.class, () -> view.remove(id));

        ChargeManager.removeCharge(id);
        assertFalse(ChargeManager.hasCharge(id));
        ChargeManager.setCharge(id, ChargeType.GLOVE_NEGATIVE);
        ChargeManager.clearAll();
        assertTrue(view.isEmpty());
    }
}
