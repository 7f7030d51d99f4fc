/*
 * Creates the three item instances at class load. register adds them to the item registry under
 * the branevex namespace and to two creative tabs. ThrownMagneticGrenade returns these same
 * instances as its item. Gloves are recognised elsewhere through instanceof PolarityGlovesItem.
 */
package com.branevex;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Registry for magnetic items.
 */
public class ModItems {
    
    // Polarity Gloves - can charge entities directly but cannot throw
    public static final class_1792 POLARITY_GLOVES = new PolarityGlovesItem(
            new class_1792.class_1793().method_7889(1));
    
    // Magnetic Grenades - throwable items with unique effects on impact
    public static final class_1792 IMPLOSION_GRENADE = new MagneticGrenadeItem(
            new class_1792.class_1793().method_7889(16), GrenadeType.IMPLOSION);
    /**
     * Grenades stack to 16, while the gloves above stack to 1.
     */
    public static final class_1792 REPULSION_GRENADE = new MagneticGrenadeItem(
            new class_1792.class_1793().method_7889(16), GrenadeType.REPULSION);
    
    /**
     * Register all items with the game.
     */
    public static void register() {
        // Each identifier is MOD_ID plus a path, for example branevex:polarity_gloves.
        class_2378.method_10230(class_7923.field_41178, 
                class_2960.method_60655(BraneVex.MOD_ID, "polarity_gloves"), 
                POLARITY_GLOVES);
        class_2378.method_10230(class_7923.field_41178, 
                class_2960.method_60655(BraneVex.MOD_ID, "implosion_grenade"), 
                IMPLOSION_GRENADE);
        class_2378.method_10230(class_7923.field_41178, 
                class_2960.method_60655(BraneVex.MOD_ID, "repulsion_grenade"), 
                REPULSION_GRENADE);
        
        // Add to Combat tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // Each tab listener appends the three items in this fixed order.
            entries.method_45421(POLARITY_GLOVES);
            entries.method_45421(IMPLOSION_GRENADE);
            entries.method_45421(REPULSION_GRENADE);
        });
        
        // Add to Tools tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(POLARITY_GLOVES);
            entries.method_45421(IMPLOSION_GRENADE);
            entries.method_45421(REPULSION_GRENADE);
        });
        
        BraneVex.LOGGER.info("Registered Mob Magnetism items");
    }
}
