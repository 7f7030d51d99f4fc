// Stand-in for Minecraft's World (1.21).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * World that holds entities and records the sounds and explosions it is asked to make, for the
 * host to read. Explosions break and hurt nothing here.
 */
public abstract class class_1937 {
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = new class_5819();
    private final List<class_3414> sounds = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();

    public abstract boolean method_8608();

    public class_5819 method_8409() {
        return random;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound,
                             class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_55117(class_1297 entity, class_1282 damageSource, class_5362 behavior, double x, double y,
                             double z, float power, boolean createFire, class_7867 sourceType) {
        explosions.add(new Explosion(new class_243(x, y, z), power, createFire));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().method_994(box) && predicate.test(entity))
                .toList();
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_3414> getSounds() {
        return sounds;
    }

    public List<Explosion> getExplosions() {
        return explosions;
    }

    /**
     * What an explosion was asked for.
     */
    public record Explosion(class_243 pos, float power, boolean createFire) {
    }

    /**
     * World.ExplosionSourceType.
     */
    public enum class_7867 {
        field_40888
    }
}
