/*
 * Runs the mod outside the game and prints what it does. It first calls the mod's main and client
 * entrypoints through the loader. It then prints the item and entity-type registries, the items
 * each creative tab receives and the renderer created for the thrown grenade. In a new server
 * world, one zombie is charged by a left-click and another by a right-click through the player
 * attack and use events, and the world ticks with the player crouching until an explosion appears.
 * A second world throws a repulsion grenade and then an implosion grenade at three zombies,
 * ticking each time until no grenade is left. start must run first, since every lookup and event
 * below depends on what the entrypoints register.
 */
package host;

import java.util.List;
import java.util.function.Predicate;

import com.branevex.ChargeManager;
import com.branevex.ModEntityTypes;
import com.branevex.ModItems;
import com.branevex.ThrownMagneticGrenade;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5617;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * The host's part, as the game and Fabric would play it: starts the mod through the stand-in
 * loader, then charges mobs with the gloves and throws both grenades in a stand-in server world.
 */
public class ExampleHost {
    /**
     * One living-entity type built once and shared by every zombie the host and the tests spawn;
     * its id "zombie" is the name the gloves' action-bar message shows, as in "⚡ zombie → POSITIVE
     * (+)".
     */
    private static final class_1299<class_1309> ZOMBIE = class_1299.class_1300
            .<class_1309>method_5903(class_1309::new, class_1311.field_17715)
            .method_17687(0.6F, 1.95F)
            .method_5905("zombie");

    public static void main(String[] args) {
        start();
        var items = class_7923.field_41178.getEntries();
        System.out.println("Items: " + items.keySet());
        System.out.println("Entity types: " + class_7923.field_41177.getEntries().keySet());
        for (var tab : List.of(class_7706.field_40202, class_7706.field_41060)) {
            // Each tab gets its own empty collector, so the print shows only what the tab's
            // listeners added.
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
            // orElseThrow fails if a listener added an item that was never registered.
            System.out.println("Tab " + tab.value() + ": " + entries.getEntries().stream().map(item -> items.keySet()
                    .stream().filter(id -> items.get(id) == item).findFirst().orElseThrow()).toList());
        }
        // The factory is present only if a client entrypoint registered it during start; otherwise
        // get gives null and create fails.
        class_5617<?> renderer = EntityRendererRegistry.get(ModEntityTypes.THROWN_MAGNETIC_GRENADE);
        System.out.println("Grenade renderer: " + renderer.create(new class_5617.class_5618()).getClass().getSimpleName());

        System.out.println("\n== Polarity Gloves ==");
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        // The gloves go in the main hand because right-clicking only charges with gloves there,
        // while left-clicking accepts either hand.
        player.setStackInHand(class_1268.field_5808, new class_1799(ModItems.POLARITY_GLOVES, 1));
        // All three stand 8 blocks along z: the first gets a positive charge, the second a
        // negative one six blocks away, and the third stays uncharged.
        List<class_1309> mobs = List.of(zombie(world, 0, 0, 8), zombie(world, 6, 0, 8), zombie(world, -6, 0, 8));
        AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, mobs.get(0), null);
        System.out.println("Left-click: " + ChargeManager.getCharge(mobs.get(0).method_5667())
                + ", action bar '" + player.getActionBar().getString() + "'");
        UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, mobs.get(1), null);
        System.out.println("Right-click: " + ChargeManager.getCharge(mobs.get(1).method_5667())
                + ", action bar '" + player.getActionBar().getString() + "'");
        // Charged mobs move only while a crouching player holds gloves, so nothing would happen on
        // the ticks without this.
        player.setSneaking(true);
        // Stops at the first explosion, or after 40 ticks if none happens.
        tickWhile(world, mobs, server -> server.getExplosions().isEmpty());

        System.out.println("\n== Magnetic Grenades ==");
        world = new class_3218();
        player = new class_3222(world);
        world.method_8649(player);
        mobs = List.of(zombie(world, -2, 0, 9), zombie(world, 2, 0, 9), zombie(world, 0, 0, 12));
        throwGrenade(world, player, mobs, ModItems.REPULSION_GRENADE);
        // Back at rest for the second throw.
        mobs.forEach(mob -> mob.method_18799(class_243.field_1353));
        // Uses the same world and zombies as the first throw, so the second grenade's results
        // follow the first.
        throwGrenade(world, player, mobs, ModItems.IMPLOSION_GRENADE);
    }

    /**
     * Puts a stack of 16 of the given grenade in the main hand and uses it as a right-click into
     * the air would. It prints the stack count left, which is 15 outside creative, and the action
     * bar. It then ticks while any thrown grenade is still within 50 blocks of the origin.
     */
    private static void throwGrenade(class_3218 world, class_3222 player, List<class_1309> mobs, class_1792 item) {
        class_1799 stack = new class_1799(item, 16);
        player.setStackInHand(class_1268.field_5808, stack);
        stack.method_7909().method_7836(world, player, class_1268.field_5808);
        System.out.println("Threw: stack " + stack.getCount() + ", action bar '" + player.getActionBar().getString() + "'");
        // A grenade that lands or leaves this box counts as gone and ends the ticking.
        class_238 area = new class_238(-50, -50, -50, 50, 50, 50);
        tickWhile(world, mobs, server -> !server.method_8390(ThrownMagneticGrenade.class, area, grenade -> true).isEmpty());
    }

    /**
     * Ticks the world while the condition holds, printing the mobs' velocities when any moves, then
     * the explosions.
     */
    private static void tickWhile(class_3218 world, List<class_1309> mobs, Predicate<class_3218> condition) {
        // The condition is tested before each tick, so a condition false at the start gives no
        // ticks at all; 40 caps a grenade or charge that never finishes.
        for (int tick = 1; tick <= 40 && condition.test(world); tick++) {
            world.tick();
            List<class_243> velocities = mobs.stream().map(class_1309::method_18798).toList();
            // The distance from the zero vector is the speed, so a line is printed only when some
            // mob moves.
            if (velocities.stream().anyMatch(velocity -> velocity.method_1022(class_243.field_1353) > 0)) {
                System.out.println("Tick " + tick + ": mob velocities " + velocities);
            }
        }
        world.getExplosions().forEach(explosion -> System.out.println("Explosion at " + explosion.pos()
                + ", power " + explosion.power() + ", fire " + explosion.createFire()));
    }

    // Starts the mod as Fabric does: its main entrypoints, then its client ones.
    public static void start() {
        // Each call creates new entrypoint objects and runs their initialisation again, so
        // TestHost makes sure this happens once per test run.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_1309 zombie(class_1937 world, double x, double y, double z) {
        class_1309 zombie = ZOMBIE.create(world);
        // The position is set before the entity is added to the world.
        zombie.method_5814(x, y, z);
        world.method_8649(zombie);
        return zombie;
    }
}
