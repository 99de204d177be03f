/*
 * Registers the mod's content: the shockwave entity type is registered by a static field
 * initializer when the class loads, while onInitialize registers the stunned effect and the item
 * and adds the item to a creative-tab listing through ItemGroupEvents. The public static fields
 * are shared handles read by DaemonshankShockwaveEntity, DaemonshankItem and DaemonshankClient.
 * STUNNED_EFFECT, STUNNED_EFFECT_ENTRY and DAEMONSHANK_ITEM stay null until onInitialize has run.
 * registerItem builds an item from a settings factory and registers it under its key.
 */
package lorvetix;

import lorvetix.effect.StunnedStatusEffect;
import lorvetix.entity.DaemonshankShockwaveEntity;
import lorvetix.item.DaemonshankItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Daemonshank implements ModInitializer {
    /**
     * MOD_ID is declared further down, but as a static final String set from a literal it is a
     * compile-time constant that Java inlines, so it is not null here.
     */
    public static final class_5321<class_1291> STUNNED_EFFECT_KEY = class_5321.method_29179(
            class_7924.field_41208,
            class_2960.method_60655(Daemonshank.MOD_ID, "stunned")
    );
    public static class_1291 STUNNED_EFFECT;
    /**
     * Looked up from the registry in onInitialize; DaemonshankShockwaveEntity passes it to
     * class_1293 when applying the stun, so it must be set before any shockwave runs its damage
     * pass.
     */
    public static class_6880<class_1291> STUNNED_EFFECT_ENTRY;
    
    public static final String MOD_ID = "daemonshank-ypqnt53n";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_1792 DAEMONSHANK_ITEM;

    // Shockwave entity type key and registration
    public static final class_5321<class_1299<?>> DAEMONSHANK_SHOCKWAVE_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266, 
            class_2960.method_60655(MOD_ID, "daemonshank_shockwave")
    );
    /**
     * Runs during static initialization, so the type exists as soon as any code touches
     * Daemonshank; the builder uses a 0.5 by 0.5 size, tracking range 8 and update rate 10, and
     * build receives the same key the type is registered under.
     */
    public static final class_1299<DaemonshankShockwaveEntity> DAEMONSHANK_SHOCKWAVE_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            DAEMONSHANK_SHOCKWAVE_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<DaemonshankShockwaveEntity>create(class_1311.field_17715, DaemonshankShockwaveEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(8)
                    .trackedUpdateRate(10)
                    .build(DAEMONSHANK_SHOCKWAVE_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Daemonshank Mod!");

        STUNNED_EFFECT = class_2378.method_39197(class_7923.field_41174, STUNNED_EFFECT_KEY, new StunnedStatusEffect());
        // Taken from the same registry right after registration, so the entry refers to the
        // instance just stored in STUNNED_EFFECT.
        STUNNED_EFFECT_ENTRY = class_7923.field_41174.method_47983(STUNNED_EFFECT);

        // Item Registration
        class_2960 daemonshankId = class_2960.method_60655(MOD_ID, "lorvetix");
        class_5321<class_1792> daemonshankKey = class_5321.method_29179(class_7924.field_41197, daemonshankId);
        
        // Stack size 1 is set on the settings passed in and again inside the factory, and
        // registerItem applies the key once more before calling the factory.
        DAEMONSHANK_ITEM = registerItem(
                daemonshankKey,
                settings -> new DaemonshankItem(settings.method_7889(1)),
                new class_1792.class_1793().method_63686(daemonshankKey).method_7889(1)
        );

        // Add to Creative Tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(DAEMONSHANK_ITEM);
        });
    }

    /**
     * Applies the key to the settings before the factory runs, so the item is built from settings
     * that already carry it, then registers that same instance and returns it typed as T.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        T item = factory.apply(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
