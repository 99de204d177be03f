/*
 * Client-only setup that binds the shockwave entity type to a class_953 renderer built from each
 * renderer context, then logs. Reading the type field loads Daemonshank, whose static initializer
 * registers the type.
 */
package lorvetix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class DaemonshankClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register renderer for the Daemonshank shockwave entity
        EntityRendererRegistry.register(
            Daemonshank.DAEMONSHANK_SHOCKWAVE_ENTITY_TYPE,
            context -> new class_953<>(context)
        );

        Daemonshank.LOGGER.info("Daemonshank Mod Client Initializer loaded.");
    }
}
