// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public long time;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Object> sounds = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public long method_8510() { return time; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /**
     * Tests only each entity's position point against the box, whereas Minecraft checks bounding
     * boxes that intersect it.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.contains(entity.pos) && predicate.test(entity)).toList();
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_60511(class_1297 source, double x, double y, double z, class_6880<class_3417> sound, class_3419 category, float volume, float pitch) { sounds.add(sound.value()); }

    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) entity.method_5773();
        entities.removeIf(entity -> entity.removed);
    }
}
