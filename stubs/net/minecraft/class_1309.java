// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    public final class_1799[] hands = new class_1799[2];

    public class_1309(class_1937 world) { super(world); }
    /**
     * Takes the full amount off health, skipping Minecraft's armor and invulnerability checks.
     */
    public void method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; }
    public void method_6092(class_1293 effect) { effects.put(effect.effect(), effect); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }
}
