package com.branevex;

import net.minecraft.class_1792;

/**
 * Polarity Gloves - A magnetic glove that can charge entities.
 * Cannot be thrown.
 */
public class PolarityGlovesItem extends class_1792 {

    /**
     * Has no behaviour of its own. BraneVex and ChargePhysicsHandler recognise gloves only
     * through instanceof checks on this class.
     */
    public PolarityGlovesItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
