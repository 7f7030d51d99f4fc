/*
 * Checks what starting the mod registers. The main entrypoint registers three items under the
 * branevex namespace with stack limits of 1, 16 and 16, and a thrown-grenade entity type of 0.25
 * by 0.25. It adds those three items, in that order, to both creative tabs. The client entrypoint
 * registers a renderer factory for the grenade.
 */
package com.branevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_953;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 1 and 2: the loader starts the mod's main and client entrypoints.
 */
class StartTest {
    @BeforeAll
    static void start() {
        TestHost.start();
    }

    @Test
    void mainEntrypointRegistersItemsEntityTypeAndTabs() {
        var items = class_7923.field_41178.getEntries();
        // The gloves do not stack; each grenade stacks to 16.
        assertEquals(1, items.get(class_2960.method_60655("branevex", "polarity_gloves")).getMaxCount());
        assertEquals(16, items.get(class_2960.method_60655("branevex", "implosion_grenade")).getMaxCount());
        assertEquals(16, items.get(class_2960.method_60655("branevex", "repulsion_grenade")).getMaxCount());
        var type = class_7923.field_41177.getEntries().get(class_2960.method_60655("branevex", "thrown_magnetic_grenade"));
        assertEquals(0.25F, type.getWidth());
        assertEquals(0.25F, type.getHeight());
        // Both tabs must receive the same three items in the same order.
        for (var tab : List.of(class_7706.field_40202, class_7706.field_41060)) {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            // Firing the event with a new collector gathers exactly what the mod's listeners add
            // to that tab.
            ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
            assertEquals(List.of(ModItems.POLARITY_GLOVES, ModItems.IMPLOSION_GRENADE, ModItems.REPULSION_GRENADE),
                    entries.getEntries());
        }
    }

    @Test
    void clientEntrypointRegistersFlyingItemRenderer() {
        class_5617<?> factory = EntityRendererRegistry.get(ModEntityTypes.THROWN_MAGNETIC_GRENADE);
        // The factory must build a class_953 renderer for the thrown grenade.
        assertInstanceOf(class_953.class, factory.create(new class_5617.class_5618()));
    }
}
