// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;

/**
 * Collects what is added to a creative tab, in order.
 */
public class FabricItemGroupEntries {
    private final List<class_1792> entries = new ArrayList<>();

    public void method_45421(class_1792 item) {
        entries.add(item);
    }

    public List<class_1792> getEntries() {
        return entries;
    }
}
