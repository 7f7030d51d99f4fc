/*
 * Throwable grenade item. Each use plays a throw sound; on the server it also spawns a
 * ThrownMagneticGrenade carrying this item's GrenadeType and reports the throw to the player. It
 * then records the use statistic and shrinks the stack by one unless the player's ability flag
 * field_7477 is set.
 */
package com.branevex;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

/**
 * Magnetic Grenade item that can be thrown to create magnetic effects.
 * Different types (Implosion, Repulsion) have unique behaviors.
 */
public class MagneticGrenadeItem extends class_1792 {
    /**
     * Fixed per instance; ModItems creates one item for each type.
     */
    private final GrenadeType grenadeType;
    
    public MagneticGrenadeItem(class_1792.class_1793 properties, GrenadeType grenadeType) {
        super(properties);
        this.grenadeType = grenadeType;
    }
    
    public GrenadeType getGrenadeType() {
        return grenadeType;
    }
    
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The sound below plays on both sides with pitch 0.4 / (r × 0.4 + 0.8), so a random r in
        // [0, 1) gives a pitch from 0.5 down to about 0.33.
        class_1799 itemStack = player.method_5998(hand);
        
        // Play throw sound
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14910, class_3419.field_15248, 0.5F, 
                0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));
        
        if (world instanceof class_3218 serverLevel) {
            ThrownMagneticGrenade grenade = new ThrownMagneticGrenade(serverLevel, player, grenadeType);
            grenade.method_16940(itemStack);
            // Launched from the player's rotation with a −20 pitch offset, speed 0.7 and spread
            // 1.0.
            grenade.method_24919(player, player.method_36455(), player.method_36454(), -20.0F, 0.7F, 1.0F);
            serverLevel.method_8649(grenade);
            
            player.method_7353(class_2561.method_43470("💣 Threw ")
                    .method_10852(class_2561.method_43470(grenadeType.getDisplayName())
                            .method_27694(s -> s.method_36139(grenadeType.getColorCode()))), true);
        }
        
        player.method_7259(class_3468.field_15372.method_14956(this));
        if (!player.method_31549().field_7477) {
            itemStack.method_7934(1);
        }
        
        // The result carries the possibly shrunk stack and the client flag of this world.
        return class_1271.method_29237(itemStack, world.method_8608());
    }
}
