/*
 * Projectile spawned by MagneticGrenadeItem. Its first block or entity hit is handled only on the
 * server and records the impact point as the anchor. A repulsion grenade pushes nearby entities
 * away at once and removes itself. An implosion grenade freezes at the anchor and pulls entities
 * in on each tick until its timer reaches IMPLOSION_TICKS, then explodes and removes itself.
 * hasImpacted both blocks a second impact and starts the per-tick implosion branch.
 */
package com.branevex;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * Thrown Magnetic Grenade entity.
 * Handles:
 * - Repulsion: Immediate push away from the impact point
 * - Implosion: Pull towards anchor center, then explosion
 */
public class ThrownMagneticGrenade extends class_3857 {
    
    private static final double SCAN_RADIUS = 20.0;
    /**
     * Squared so the sphere filter can compare against squared distance without a square root.
     */
    private static final double SCAN_RADIUS_SQ = SCAN_RADIUS * SCAN_RADIUS;
    /**
     * The pull runs on ticks with timer 1 through 10 and the explosion on the tenth, so entities
     * are pulled 10 times.
     */
    private static final int IMPLOSION_TICKS = 10; // Ticks after landing before exploding
    
    // Force multiplier
    private static final double FORCE_MULTIPLIER = 3.0;

    /**
     * The two-argument constructor keeps this default unless setGrenadeType is called.
     */
    private GrenadeType grenadeType = GrenadeType.IMPLOSION;
    private boolean hasImpacted = false;
    private int implosionTimer = 0;
    private class_243 anchorPosition = class_243.field_1353;

    /**
     * Two-argument form used as the entity type's factory in ModEntityTypes.
     */
    public ThrownMagneticGrenade(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public ThrownMagneticGrenade(class_3218 world, class_1309 owner, GrenadeType grenadeType) {
        super(ModEntityTypes.THROWN_MAGNETIC_GRENADE, owner, world);
        this.grenadeType = grenadeType;
    }

    public void setGrenadeType(GrenadeType grenadeType) {
        this.grenadeType = grenadeType;
    }

    @Override
    protected class_1792 method_16942() {
        return grenadeType == GrenadeType.IMPLOSION ? ModItems.IMPLOSION_GRENADE : ModItems.REPULSION_GRENADE;
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        if (!this.method_37908().method_8608() && !hasImpacted) {
            handleImpact(blockHitResult.method_17784());
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.method_37908().method_8608() && !hasImpacted) {
            // An entity hit anchors at that entity's position rather than the exact hit point.
            handleImpact(entityHitResult.method_17782().method_19538());
        }
    }

    private void handleImpact(class_243 impactPos) {
        // Set before any effect, so a later hit reported for the same grenade is ignored.
        hasImpacted = true;
        anchorPosition = impactPos;
        
        if (grenadeType == GrenadeType.REPULSION) {
            applyRepulsion(impactPos);
            // A repulsion grenade removes itself right after the push.
            this.method_31472();
        } else if (grenadeType == GrenadeType.IMPLOSION) {
            // Anchor the grenade
            this.method_18799(class_243.field_1353);
            this.method_5875(true);
            this.method_5648(true);
            this.method_5814(impactPos.field_1352, impactPos.field_1351, impactPos.field_1350);
        }
    }

    @Override
    public void method_5773() {
        // Super's tick runs first; the position and velocity reset below then cancel any movement
        // it applied.
        super.method_5773();
        
        if (!this.method_37908().method_8608() && hasImpacted && grenadeType == GrenadeType.IMPLOSION) {
            // Stay locked
            this.method_5814(anchorPosition.field_1352, anchorPosition.field_1351, anchorPosition.field_1350);
            this.method_18799(class_243.field_1353);
            
            implosionTimer++;
            // The pull is applied before the timer check, so it also runs on the exploding tick.
            applyImplosionPull(anchorPosition);
            
            if (implosionTimer >= IMPLOSION_TICKS) {
                // Power 2.0 without fire, the same as an exploding mob pair.
                this.method_37908().method_55117(null, null, null, anchorPosition.field_1352, anchorPosition.field_1351, anchorPosition.field_1350, 2.0f, false, class_1937.class_7867.field_40888);
                this.method_31472();
            }
        }
    }

    /**
     * Applies a strong immediate push to mobs in range.
     */
    private void applyRepulsion(class_243 center) {
        if (!(this.method_37908() instanceof class_3218 serverLevel)) return;
        
        List<class_1309> entities = getEntitiesInRadius(serverLevel, center);
        
        for (class_1309 entity : entities) {
            class_243 entityPos = entity.method_19538();
            double distance = entityPos.method_1022(center);
            
            // Calculate push direction (away from center)
            class_243 direction = entityPos.method_1020(center).method_1029();
            
            // Calculate base force with linear falloff
            // 1.0 at center, 0.0 at radius edge
            double force = FORCE_MULTIPLIER * (1.0 - (distance / SCAN_RADIUS));
            // Falloff example: 5 blocks away gives 3 × (1 − 5/20) = 2.25; the 0.1 floor only takes
            // effect beyond about 19.33 blocks, where the raw value drops under 0.1.
            force = Math.max(0.1, force); // Ensure everyone in range gets pushed

            // Add extra Y for grounded entities
            double liftedY = entity.method_24828() ? 0.5 : 0.2;
            
            // Grounded entities get 0.5 extra upward and airborne ones 0.2; the push is added to
            // current velocity.
            class_243 pushVector = direction.method_1021(force).method_1031(0, liftedY, 0);
            
            // Add to existing velocity
            entity.method_18799(entity.method_18798().method_1019(pushVector));
        }
        
        // Visual blast effect
        spawnImpactParticles(serverLevel, center, class_2398.field_11236);
    }

    /**
     * Pulls entities towards the center.
     */
    private void applyImplosionPull(class_243 center) {
        if (!(this.method_37908() instanceof class_3218 serverLevel)) return;
        
        List<class_1309> entities = getEntitiesInRadius(serverLevel, center);
        
        for (class_1309 entity : entities) {
            class_243 entityPos = entity.method_19538();
            double distance = entityPos.method_1022(center);
            
            // Within 1 block velocity is simply set to zero.
            if (distance < 1.0) {
                // Close enough, stop them
                entity.method_18799(class_243.field_1353);
                continue;
            }
            
            // Calculate pull direction (towards center)
            class_243 direction = center.method_1020(entityPos).method_1029();
            
            // Constant pull within radius
            double force = FORCE_MULTIPLIER * 0.8;
            
            // Very little lift so they stay trapped
            double liftedY = entity.method_24828() && distance > 2.0 ? 0.3 : 0.0;
            
            class_243 pullVector = direction.method_1021(force).method_1031(0, liftedY, 0);
            // Velocity is replaced, not added, with a fixed 2.4 towards the centre, plus 0.3
            // upward only for grounded entities more than 2 blocks away.
            entity.method_18799(pullVector);
        }
        
        // Swirl particles
        if (implosionTimer % 2 == 0) {
            // Even timer values only, giving 5 bursts over the 10 ticks.
            spawnImpactParticles(serverLevel, center, class_2398.field_11214);
        }
    }

    /**
     * A 40-block cube around the centre narrows the search; the predicate then keeps only live,
     * non-class_3222 entities within the 20-block sphere.
     */
    private List<class_1309> getEntitiesInRadius(class_3218 serverLevel, class_243 center) {
        class_238 scanArea = new class_238(
                center.field_1352 - SCAN_RADIUS, center.field_1351 - SCAN_RADIUS, center.field_1350 - SCAN_RADIUS,
                center.field_1352 + SCAN_RADIUS, center.field_1351 + SCAN_RADIUS, center.field_1350 + SCAN_RADIUS
        );

        return serverLevel.method_8390(class_1309.class, scanArea,
                entity -> entity.method_5805()
                        && !(entity instanceof class_3222)
                        && entity.method_5707(center) <= SCAN_RADIUS_SQ
        );
    }

    private void spawnImpactParticles(class_3218 level, class_243 center, class_2400 type) {
        // 20 particles half a block above the centre, spread 2, 1.5 and 2 on the three axes.
        level.method_14199(type, center.field_1352, center.field_1351 + 0.5, center.field_1350, 
                20, 2.0, 1.5, 2.0, 0.1);
    }
}
