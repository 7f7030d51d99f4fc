package com.branevex;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Manages the charge state of entities server-side.
 * 
 * <p>Stores which entities are charged and their polarity.
 * Uses UUID-keyed ConcurrentHashMap for thread-safe server-side storage.</p>
 */
public class ChargeManager {
    /**
     * Shared by every world and never cleared on its own. An entry stays until removeCharge or
     * clearAll runs. ConcurrentHashMap rejects null keys and values, so a null id or charge throws
     * instead of clearing.
     */
    private static final Map<UUID, ChargeType> CHARGED_MOBS = new ConcurrentHashMap<>();
    
    /**
     * Assign a charge to an entity.
     */
    public static void setCharge(UUID entityId, ChargeType charge) {
        CHARGED_MOBS.put(entityId, charge);
    }
    
    /**
     * Get the charge of an entity, or null if not charged.
     */
    public static ChargeType getCharge(UUID entityId) {
        return CHARGED_MOBS.get(entityId);
    }
    
    /**
     * Check if an entity has a charge.
     */
    public static boolean hasCharge(UUID entityId) {
        return CHARGED_MOBS.containsKey(entityId);
    }
    
    /**
     * Remove charge from an entity.
     */
    public static void removeCharge(UUID entityId) {
        CHARGED_MOBS.remove(entityId);
    }
    
    /**
     * Get all charged mobs (read-only view).
     */
    public static Map<UUID, ChargeType> getChargedMobs() {
        // This is a live view, so later setCharge or removeCharge calls show through it. Copy it
        // before iterating if charges may change meanwhile.
        return Collections.unmodifiableMap(CHARGED_MOBS);
    }
    
    /**
     * Clear all charges.
     */
    public static void clearAll() {
        CHARGED_MOBS.clear();
    }
}
