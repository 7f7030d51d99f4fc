// Stand-in for Minecraft's ServerWorld (1.21).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/**
 * Server world: finds loaded entities, records particles, and ticks its entities.
 */
public class class_3218 extends class_1937 {
    private final List<class_2394> particles = new ArrayList<>();

    @Override
    public boolean method_8608() {
        return false;
    }

    // Null when no loaded entity has that UUID.
    public class_1297 method_14190(UUID uuid) {
        return entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public List<class_3222> method_18456() {
        return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
    }

    // Returns the number of players the particles are shown to.
    public int method_14199(class_2394 particle, double x, double y, double z, int count,
                            double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(particle);
        return method_18456().size();
    }

    public List<class_2394> getParticles() {
        return particles;
    }

    // One world tick: every entity ticks, removed ones are dropped, then Fabric's END_WORLD_TICK
    // fires for this world.
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            entity.method_5773();
        }
        entities.removeIf(class_1297::isRemoved);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
