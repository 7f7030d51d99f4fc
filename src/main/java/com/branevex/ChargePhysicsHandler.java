/*
 * Applies magnetic forces between glove-charged mobs at the end of every server world tick. Each
 * tick copies ChargeManager's map, resolves each UUID in the ticking world and drops the charges
 * of entities that are dead or not class_1309. Forces are applied only when some sneaking player
 * in that world holds gloves in either hand. Like polarities then repel, unlike ones attract, and
 * an unlike pair whose boxes touch explodes and loses both charges. tickCounter is shared by all
 * worlds and kept between ticks.
 */
package com.branevex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Handles physics application for charged entities.
 * Applies forces between mobs and detects collisions/neutralization.
 * Physics ONLY activates when a sneaking player is holding Polarity Gloves.
 */
public class ChargePhysicsHandler {
    
    private static final double FORCE_STRENGTH = 0.5;
    /**
     * Pairs more than 64 blocks apart get no force; the linear falloff from FORCE_STRENGTH reaches
     * zero at this distance.
     */
    private static final double EFFECT_RANGE = 64.0;
    
    /**
     * Advances once per world tick, not per server tick, so with three worlds ticking it grows by
     * three per server tick; it only paces particles.
     */
    private static int tickCounter = 0;

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(serverLevel -> {
            
            tickCounter++;
            // Copied so that charges removed later this tick, here or in applyForceBetween, do not
            // change the set being iterated.
            Map<UUID, ChargeType> chargedMobs = new HashMap<>(ChargeManager.getChargedMobs());
            
            if (chargedMobs.isEmpty()) return;
            
            List<ChargedMob> gloveMobs = new ArrayList<>();
            List<UUID> toRemove = new ArrayList<>();
            
            for (Map.Entry<UUID, ChargeType> entry : chargedMobs.entrySet()) {
                class_1297 entity = serverLevel.method_14190(entry.getKey());
                
                // A null lookup keeps the charge, since the entity may be in another world or an
                // unloaded chunk and this callback runs per world.
                if (entity == null) continue; // Unloaded chunk
                
                // Dead or non-class_1309 entities lose their charge even on ticks without physics.
                if (!entity.method_5805() || !(entity instanceof class_1309 living)) {
                    toRemove.add(entry.getKey());
                    continue;
                }

                // Order follows HashMap iteration, so when a mob touches two opposite mobs, which
                // pair explodes is not fixed.
                gloveMobs.add(new ChargedMob(living, entry.getValue()));
            }
            
            for (UUID id : toRemove) {
                ChargeManager.removeCharge(id);
            }

            // Is any sneaking player holding gloves?
            boolean isGlovesPhysicsActive = false;
            // Only players in the ticking world count.
            for (class_3222 player : serverLevel.method_18456()) {
                if (player.method_18276()) {
                    boolean holdingGloves = player.method_6047().method_7909() instanceof PolarityGlovesItem
                                         || player.method_6079().method_7909() instanceof PolarityGlovesItem;
                    if (holdingGloves) {
                        isGlovesPhysicsActive = true;
                        break; // Found one, physics is active
                    }
                }
            }
            
            Set<UUID> explodedThisTick = new HashSet<>();

            // Apply physics only if a player is sneaking with gloves held
            if (isGlovesPhysicsActive) {
                processMobPhysics(serverLevel, gloveMobs, explodedThisTick);
            }
        });
        
        BraneVex.LOGGER.info("Registered Charge Physics Handler (Gloves Only)");
    }

    /**
     * Processes Mob-Mob magnetic forces and explosions.
     */
    private static void processMobPhysics(class_3218 level, List<ChargedMob> mobs, Set<UUID> explodedThisTick) {
        // Visits each unordered pair once through j > i, so 4 mobs give 6 pairs. After an
        // explosion the inner loop breaks, since mobA has lost its charge, and mobB is marked so
        // later pairs skip it.
        for (int i = 0; i < mobs.size(); i++) {
            ChargedMob mobA = mobs.get(i);
            if (explodedThisTick.contains(mobA.entity.method_5667())) continue;

            for (int j = i + 1; j < mobs.size(); j++) {
                ChargedMob mobB = mobs.get(j);
                if (explodedThisTick.contains(mobB.entity.method_5667())) continue;
                
                boolean exploded = applyForceBetween(level, mobA, mobB);
                if (exploded) {
                    explodedThisTick.add(mobA.entity.method_5667());
                    explodedThisTick.add(mobB.entity.method_5667());
                    break; 
                }
            }
            
            // Spawn particles periodically
            if (!explodedThisTick.contains(mobA.entity.method_5667()) && tickCounter % 4 == 0) {
                // Surviving mobs get particles whenever the shared counter is a multiple of 4.
                spawnChargeParticles(level, mobA);
            }
        }
    }

    /**
     * Returns true only for an explosion. The touch test comes before the range check, so
     * overlapping unlike mobs explode even at near-zero distance.
     */
    private static boolean applyForceBetween(class_3218 level, ChargedMob a, ChargedMob b) {
        class_243 posA = a.entity.method_19538();
        class_243 posB = b.entity.method_19538();
        double distance = posA.method_1022(posB);

        // Explosion Logic
        if (!isSamePolarity(a.charge, b.charge) && a.entity.method_5829().method_994(b.entity.method_5829())) {
            class_243 midpoint = posA.method_1019(posB).method_1021(0.5);
            // Power 2.0, no fire, centred halfway between the two positions.
            level.method_55117(null, null, null, midpoint.field_1352, midpoint.field_1351, midpoint.field_1350, 2.0f, false, class_1937.class_7867.field_40888);
            ChargeManager.removeCharge(a.entity.method_5667());
            ChargeManager.removeCharge(b.entity.method_5667());
            return true;
        }

        // Skipping near-zero distances keeps direction from being normalised from an almost-zero
        // vector.
        if (distance > EFFECT_RANGE || distance < 0.01) return false;

        class_243 direction = posB.method_1020(posA).method_1029();
        
        // Force falls off linearly with distance
        double forceMagnitude = FORCE_STRENGTH * (1.0 - distance / EFFECT_RANGE);
        // Example: at 16 blocks the force is 0.5 × (1 − 16/64) = 0.375; an unlike pair 2 blocks
        // apart gets 0.5 × (1 − 2/64) × 1.5 ≈ 0.727.
        forceMagnitude = Math.max(0, forceMagnitude);
        
        // Boost force for close proximity
        if (distance < 3.0 && !isSamePolarity(a.charge, b.charge)) {
            forceMagnitude *= 1.5; // Stronger attraction close up
        }

        // HOP LOGIC
        double liftA = a.entity.method_24828() ? 0.1 : 0.0;
        // Grounded mobs also get 0.1 upward so the push can lift them.
        double liftB = b.entity.method_24828() ? 0.1 : 0.0;

        // Repelling moves A along −direction, away from B, and B along +direction; attracting
        // swaps the signs. Forces add to current velocity, so a mob in several pairs gets one push
        // per pair each tick.
        if (isSamePolarity(a.charge, b.charge)) {
            // Repel
            class_243 forceOnA = direction.method_1021(-forceMagnitude).method_1031(0, liftA, 0);
            class_243 forceOnB = direction.method_1021(forceMagnitude).method_1031(0, liftB, 0);
            a.entity.method_18799(a.entity.method_18798().method_1019(forceOnA));
            b.entity.method_18799(b.entity.method_18798().method_1019(forceOnB));
        } else {
            // Attract
            class_243 forceOnA = direction.method_1021(forceMagnitude).method_1031(0, liftA, 0);
            class_243 forceOnB = direction.method_1021(-forceMagnitude).method_1031(0, liftB, 0);
            a.entity.method_18799(a.entity.method_18798().method_1019(forceOnA));
            b.entity.method_18799(b.entity.method_18798().method_1019(forceOnB));
        }
        return false;
    }

    /**
     * Only isPositive is compared, so any two positive types match.
     */
    private static boolean isSamePolarity(ChargeType a, ChargeType b) {
        return a.isPositive() == b.isPositive();
    }

    private static void spawnChargeParticles(class_3218 world, ChargedMob mob) {
        class_243 pos = mob.entity.method_19538().method_1031(0, mob.entity.method_17682() * 0.5, 0);
        if (mob.charge.isPositive()) {
             world.method_14199(class_2398.field_11211, pos.field_1352, pos.field_1351, pos.field_1350, 3, 0.3, 0.4, 0.3, 0.02);
             world.method_14199(class_2398.field_29644, pos.field_1352, pos.field_1351 + 0.3, pos.field_1350, 1, 0.15, 0.2, 0.15, 0.01);
        } else {
             world.method_14199(class_2398.field_11249, pos.field_1352, pos.field_1351, pos.field_1350, 3, 0.3, 0.4, 0.3, 0.02);
             world.method_14199(class_2398.field_22246, pos.field_1352, pos.field_1351 + 0.3, pos.field_1350, 1, 0.15, 0.2, 0.15, 0.01);
        }
    }

    private record ChargedMob(class_1309 entity, ChargeType charge) {
    }
}
