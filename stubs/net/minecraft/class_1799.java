// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;

public class class_1799 extends HashMap<class_9331<?>, Object> {
    public final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> type, T fallback) { return (T) getOrDefault(type, fallback); }
    public <T> void method_57379(class_9331<T> type, T value) { put(type, value); }
}
