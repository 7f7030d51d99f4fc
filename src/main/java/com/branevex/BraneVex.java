/*
 * Bootstraps the mod: registers the items, the grenade entity type and the per-world physics tick,
 * then hooks two entity events so that gloves act as a charging tool. Attacking a class_1309
 * entity with gloves in either hand stores a positive charge for its UUID in ChargeManager.
 * Right-clicking one with gloves in the interacting hand stores a negative charge.
 * ChargePhysicsHandler later reads these stored charges on each world tick.
 */
package com.branevex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod class for Mob Magnetism.
 * Handles item registration and core event callbacks.
 */
public class BraneVex implements ModInitializer {
    /**
     * Used as the registry namespace for the item and entity identifiers in ModItems and
     * ModEntityTypes, and as the logger name.
     */
    public static final String MOD_ID = "branevex";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModItems.register();
        ModEntityTypes.register();
        ChargePhysicsHandler.register();
        
        registerAttackCallback();
        registerUseCallback();

        LOGGER.info("⚡ Mob Magnetism initialized! Polarity Gloves and Magnetic Grenades are ready.");
    }

    /**
     * Register the attack callback to intercept entity attacks for gloves.
     */
    private void registerAttackCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            class_1799 mainHandStack = player.method_6047();
            class_1799 offHandStack = player.method_6079();

            // Either hand counts, so gloves held only in the off hand still turn a main-hand
            // attack into a charge; the use callback below tests only the hand it is given.
            boolean holdingGloves = mainHandStack.method_7909() instanceof PolarityGlovesItem 
                                || offHandStack.method_7909() instanceof PolarityGlovesItem;

            // Non-class_1309 targets fall through untouched. setCharge replaces any previous entry
            // for the UUID, so attacking a mob tagged negative flips it to positive rather than
            // giving it two charges.
            if (holdingGloves && entity instanceof class_1309) {
                // Cancel attack on both client and server to prevent damage
                // The actual charge assignment happens on server side
                if (!world.method_8608()) {
                    // Assign charge on server
                    ChargeManager.setCharge(entity.method_5667(), ChargeType.GLOVE_POSITIVE);
                    player.method_7353(class_2561.method_43470("⚡ ")
                            .method_10852(class_2561.method_43470(entity.method_5477().getString()))
                            .method_10852(class_2561.method_43470(" → "))
                            .method_10852(class_2561.method_43470("POSITIVE (+)").method_27694(s -> s.method_36139(0x55FF55))), true);
                    LOGGER.debug("Assigned GLOVE_POSITIVE charge to {} ({})", entity.method_5477().getString(), entity.method_5667());
                }
                return class_1269.field_5812;
            }

            // Attacks without gloves, or on other targets, continue as normal.
            return class_1269.field_5811;
        });
    }

    /**
     * Register the use entity callback for right-click (negative charge).
     */
    private void registerUseCallback() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            class_1799 stack = player.method_5998(hand);
            
            // Only the stack in the hand passed to this event is tested, unlike the attack
            // callback.
            boolean holdingGloves = stack.method_7909() instanceof PolarityGlovesItem;

            if (holdingGloves && entity instanceof class_1309) {
                // The charge is set only on the server, as in the attack callback, but both sides
                // return field_5812 below.
                if (!world.method_8608()) {
                    // Assign Negative Charge
                    ChargeManager.setCharge(entity.method_5667(), ChargeType.GLOVE_NEGATIVE);
                    player.method_7353(class_2561.method_43470("⚡ ")
                            .method_10852(class_2561.method_43470(entity.method_5477().getString()))
                            .method_10852(class_2561.method_43470(" → "))
                            .method_10852(class_2561.method_43470("NEGATIVE (-)").method_27694(s -> s.method_36139(0xFF5555))), true);
                    LOGGER.debug("Assigned GLOVE_NEGATIVE charge to {} ({})", entity.method_5477().getString(), entity.method_5667());
                }
                return class_1269.field_5812;
            }
            
            return class_1269.field_5811;
        });
    }
}
