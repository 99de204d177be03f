/*
 * A shockwave that lives for a fixed number of method_5773 calls; when field_9236 is false it
 * emits particles each call and, every fifth call, damages, pushes and applies two effects to
 * living entities in a box around it, then plays a sound. DaemonshankItem spawns it with an owner
 * and a velocity; without an owner the damage pass returns early. The overrides of method_7454 and
 * method_7488 have empty bodies and method_5740 returns true.
 */
package lorvetix.entity;

import lorvetix.Daemonshank;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class DaemonshankShockwaveEntity extends class_3857 {
    /**
     * Counts calls to method_5773 since the entity was created; this class never saves or restores
     * it.
     */
    private int ticksAlive = 0;
    /**
     * Because the counter is incremented before the ticksAlive > MAX_LIFETIME check, method_31472
     * runs on the 41st call, so the full body runs 40 times.
     */
    private static final int MAX_LIFETIME = 40;
    /**
     * Horizontal half-width of the damage box; the vertical extent is fixed separately at 1 below
     * to 2 above the entity's y.
     */
    private static final double DAMAGE_RADIUS = 3.0;
    private static final float DAMAGE_AMOUNT = 9.0f; 

    // Constructors
    public DaemonshankShockwaveEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Setting the owner through method_7432 is what lets damageNearbyEntities find it through
     * method_24921.
     */
    public DaemonshankShockwaveEntity(class_1937 world, class_1309 owner) {
        super(Daemonshank.DAEMONSHANK_SHOCKWAVE_ENTITY_TYPE, world);
        this.method_7432(owner);
        // Spawn slightly above the owner's feet
        this.method_5814(owner.method_23317(), owner.method_23318() + 0.5, owner.method_23321());
    }

    /**
     * No owner is set here, so the damage pass returns early and only the particle step runs until
     * the entity expires.
     */
    public DaemonshankShockwaveEntity(class_1937 world, double x, double y, double z) {
        super(Daemonshank.DAEMONSHANK_SHOCKWAVE_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8070;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Damage passes happen at counts 5, 10, 15 up to 40, eight passes in all over the
        // lifetime.
        ticksAlive++;

        if (ticksAlive > MAX_LIFETIME) {
            this.method_31472();
            return;
        }

        class_1937 world = this.method_37908();
        if (!world.field_9236) {
            // Damage and DoT mechanics
            if (ticksAlive % 5 == 0) {
                damageNearbyEntities();
            }

            // Particle effects
            if (world instanceof class_3218 serverWorld) {
                // Emits 24 particles per call at the entity position, with spreads 1.0, 0.3, 1.0
                // and speed 0.15.
                serverWorld.method_65096(
                        class_2398.field_11211,
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        24,
                        1.0, 0.3, 1.0,
                        0.15
                );
            }
        }
    }

    private void damageNearbyEntities() {
        class_1937 world = this.method_37908();
        // Repeats the side check so the method holds on its own, and binds serverWorld, which
        // method_64397 needs below.
        if (world.field_9236 || !(world instanceof class_3218 serverWorld)) return;

        // The owner must be a class_1309 or null for this cast to succeed.
        class_1309 owner = (class_1309) this.method_24921();
        if (owner == null) return; // If no owner, can't apply sourced damage effectively

        // Example: an entity at (10, 64, 10) gives a box with x and z from 7 to 13 and y from 63
        // to 66.
        class_238 damageBox = new class_238(
            this.method_23317() - DAMAGE_RADIUS, this.method_23318() - 1.0, this.method_23321() - DAMAGE_RADIUS,
            this.method_23317() + DAMAGE_RADIUS, this.method_23318() + 2.0, this.method_23321() + DAMAGE_RADIUS
        );

        // The filter drops the owner and keeps only entities whose method_5805 is true, so the
        // owner is never hit by its own shockwave.
        List<class_1309> entities = world.method_8390(
            class_1309.class,
            damageBox,
            entity -> entity != owner && entity.method_5805()
        );

        for (class_1309 target : entities) {
            class_1282 source;
            // Player owners get a source from method_48802 and other owners from method_48812,
            // each naming the owner.
            if (owner instanceof class_1657 player) {
                source = player.method_48923().method_48802(player);
            } else {
                source = owner.method_48923().method_48812(owner);
            }

            // Apply damage
            target.method_64397(serverWorld, source, DAMAGE_AMOUNT);

            // Normalized direction from the shockwave to the target; when the result has zero
            // squared length the push below is skipped.
            class_243 knockback = target.method_19538()
                    .method_1020(this.method_19538())
                    .method_1029();

            // Horizontal push is 1.5 times the direction and vertical is at least 0.4; e.g.
            // direction (0.6, 0, 0.8) gives (0.9, 0.4, 1.2).
            if (knockback.method_1027() > 0.0) {
                // Push away from the shockwave with a minimum upward launch
                target.method_5762(knockback.field_1352 * 1.5, Math.max(0.4, knockback.field_1351 * 0.8), knockback.field_1350 * 1.5);
                target.field_6037 = true;
            }

            // Server-side effects only
            target.method_6092(new class_1293(class_1294.field_5909, 40, 255));
            // Duration 40, amplifier 0, matching the field_5909 effect's duration; both are
            // reapplied on each pass while the target stays in the box.
            target.method_6092(new class_1293(Daemonshank.STUNNED_EFFECT_ENTRY, 40, 0));
        }

        // Shockwave sound
        world.method_60511(
                null,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                class_3417.field_15152,
                class_3419.field_15251,
                0.8f,
                1.2f
        );
    }

    /**
     * Damage comes only from the box scan in damageNearbyEntities, never from this method.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Pass through all entities
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Ignore all collisions
    }

    @Override
    public boolean method_5740() {
        // Not affected by gravity
        return true;
    }
}
