/*
 * Builds the thrown-grenade entity type at class load and registers it as
 * branevex:thrown_magnetic_grenade; BraneVexClient binds its renderer to the same constant.
 */
package com.branevex;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registry for custom entity types.
 */
public class ModEntityTypes {
    
    /**
     * A 0.25 by 0.25 box, with 4 and 10 passed as tracking range and update interval.
     */
    public static final class_1299<ThrownMagneticGrenade> THROWN_MAGNETIC_GRENADE = class_1299.class_1300
            .<ThrownMagneticGrenade>method_5903(ThrownMagneticGrenade::new, class_1311.field_17715)
            .method_17687(0.25F, 0.25F)
            .method_27299(4)
            .method_27300(10)
            .method_5905("thrown_magnetic_grenade");
    
    public static void register() {
        class_2378.method_10230(class_7923.field_41177, 
                class_2960.method_60655(BraneVex.MOD_ID, "thrown_magnetic_grenade"), 
                THROWN_MAGNETIC_GRENADE);
        
        BraneVex.LOGGER.info("Registered Mob Magnetism entity types");
    }
}
