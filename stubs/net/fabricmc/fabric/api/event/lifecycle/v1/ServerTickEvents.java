// Stand-in for Fabric API's ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;

/**
 * Server tick events; END_WORLD_TICK fires at the end of each server world's tick.
 */
public final class ServerTickEvents {
    public static final Event<EndWorldTick> END_WORLD_TICK = new Event<>(listeners -> world ->
            listeners.forEach(listener -> listener.onEndTick(world)));

    /**
     * Listener of END_WORLD_TICK.
     */
    public interface EndWorldTick {
        void onEndTick(class_3218 world);
    }
}
