/*
 * A single-stack item whose method_7836 fires a DaemonshankShockwaveEntity along the user's look
 * direction, gated by a 200-unit cooldown kept as a long in the stack's class_9334.field_49628
 * component. The tooltip method adds translated lore lines, plus two literal lines when
 * type.method_8035 is true. The constructor hands attack values to the settings; method_7873 is
 * empty and method_7879 returns false.
 */
package lorvetix.item;

import lorvetix.entity.DaemonshankShockwaveEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

public class DaemonshankItem extends class_1792 {
    /**
     * Passed with class_9886.field_52590 to method_66333 on the settings before the superclass
     * constructor sees them.
     */
    private static final float EXTRA_DAMAGE = 8.0f;
    private static final float ATTACK_SPEED = -2.4f;

    public DaemonshankItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return false;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Lore display
        textConsumer.accept(class_2561.method_43471("item.daemonshank-ypqnt53n.lorvetix.tooltip").method_27692(class_124.field_1079));
        // Ability name
        textConsumer.accept(class_2561.method_43471("item.daemonshank-ypqnt53n.lorvetix.tooltip.ability").method_27692(class_124.field_1080));
        // Ability description details
        textConsumer.accept(class_2561.method_43471("item.daemonshank-ypqnt53n.lorvetix.tooltip.detail1").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43471("item.daemonshank-ypqnt53n.lorvetix.tooltip.detail2").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43471("item.daemonshank-ypqnt53n.lorvetix.tooltip.detail3").method_27692(class_124.field_1063));

        if (type.method_8035()) {
            // Fixed text: 10 seconds matches 200 / 20 in method_7836, and 3 blocks matches
            // DAMAGE_RADIUS in the shockwave entity.
            textConsumer.accept(class_2561.method_43470("Cooldown: 10 seconds").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Damage Radius: 3 blocks").method_27692(class_124.field_1064));
        }
    }

    /**
     * Names the long in the stack's custom data holding the method_8510 value of the last
     * successful use.
     */
    private static final String COOLDOWN_KEY = "daemonshank_cooldown";

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // The cooldown check runs whatever field_9236 holds, so both sides return the same result;
        // only the false side writes the new time below.
        long currentTime = world.method_8510();
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        // A missing key yields 0, so a stack that has never fired passes once current time is at
        // least 200.
        long lastUsed = nbt.method_10537(COOLDOWN_KEY).orElse(0L);

        // Example: last use at 1000, attempt at 1150 gives difference 150, under 200, so remaining
        // is 50 and the message says 50 / 20 = 2 seconds, since integer division drops the half.
        if (currentTime - lastUsed < 200L) {
            if (!world.field_9236) {
                long remainingTicks = 200L - (currentTime - lastUsed);
                user.method_7353(class_2561.method_43470("Shockwave on cooldown for " + (remainingTicks / 20L) + " seconds"), true);
            }
            // Returned only on cooldown; every other path reaches field_5812, including when
            // field_9236 is true.
            return class_1269.field_5811;
        }

        if (!world.field_9236) {
            // The updated compound is wrapped by class_9279.method_57456 and set back with
            // method_57379, which is how the next call's read sees the new time.
            class_2487 updatedNbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
            updatedNbt.method_10544(COOLDOWN_KEY, currentTime);
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(updatedNbt));

            // The constructor sets the user as owner and places the shockwave 0.5 above the user's
            // y.
            DaemonshankShockwaveEntity shockwave = new DaemonshankShockwaveEntity(world, user);
            class_243 lookDirection = user.method_5720().method_1029();
            // Velocity is the normalized look direction scaled by 2, e.g. looking along +x gives
            // (2, 0, 0).
            shockwave.method_18799(lookDirection.method_1021(2.0));
            world.method_8649(shockwave);

            world.method_43128(
                    null,
                    user.method_23317(),
                    user.method_23318(),
                    user.method_23321(),
                    class_3417.field_14588,
                    class_3419.field_15248,
                    1.0f,
                    0.8f
            );
        }

        return class_1269.field_5812;
    }
}
