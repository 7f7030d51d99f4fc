// Stand-in for Minecraft's ItemStack (1.21).
package net.minecraft;

/**
 * An item and a count; an empty stack has no item.
 */
public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
