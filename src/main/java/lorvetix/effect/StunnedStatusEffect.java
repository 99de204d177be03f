/*
 * A status effect with no behavior of its own, built from class_4081.field_18272 and color
 * 0x88FF00.
 */
package lorvetix.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class StunnedStatusEffect extends class_1291 {
    public StunnedStatusEffect() {
        super(class_4081.field_18272, 0x88FF00);
    }
}
