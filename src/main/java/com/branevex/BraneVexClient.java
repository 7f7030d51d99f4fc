package com.branevex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

/**
 * Client-side entry point for Mob Magnetism.
 * Registers renderers for custom entities.
 */
public class BraneVexClient implements ClientModInitializer {
    
    /**
     * Client only. The renderer is tied to the same static entity type that ModEntityTypes
     * registers.
     */
    @Override
    public void onInitializeClient() {
        // Register entity renderer for thrown grenades
        EntityRendererRegistry.register(ModEntityTypes.THROWN_MAGNETIC_GRENADE, class_953::new);
    }
}
