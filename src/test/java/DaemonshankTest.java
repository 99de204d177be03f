/*
 * Checks the mod in the stubbed game: Example.load runs the fabric.mod.json entrypoints once
 * before any test, filling the static registries and language map that all tests read. Tests cover
 * registration, the shockwave launch and cooldown, its hits as the world ticks, and the tooltip.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import lorvetix.Daemonshank;
import lorvetix.entity.DaemonshankShockwaveEntity;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DaemonshankTest {
    @BeforeAll
    static void loadMod() throws Exception { Example.load(); }

    /**
     * Removed entities leave the stub world's list only at the end of a tick.
     */
    private static long shockwaves(class_1937 world) {
        return world.entities.stream().filter(DaemonshankShockwaveEntity.class::isInstance).count();
    }

    @Test
    void modStartRegistersItemTabEntryAndEffect() {
        class_2960 id = class_2960.method_60655(Daemonshank.MOD_ID, "lorvetix");
        assertSame(Daemonshank.DAEMONSHANK_ITEM, class_7923.field_41178.get(class_5321.method_29179(class_7924.field_41197, id)));
        ItemGroupEvents.Entries combat = new ItemGroupEvents.Entries();
        // The stub event is a plain list, so each listener is run on a fresh list that must hold
        // only the item.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.accept(combat));
        assertEquals(List.of(Daemonshank.DAEMONSHANK_ITEM), combat);
        assertSame(Daemonshank.STUNNED_EFFECT, Daemonshank.STUNNED_EFFECT_ENTRY.value());
    }

    @Test
    void clientStartRegistersShockwaveRenderer() {
        assertInstanceOf(class_953.class, EntityRendererRegistry.RENDERERS.get(Daemonshank.DAEMONSHANK_SHOCKWAVE_ENTITY_TYPE).create(new class_5617.class_5618()));
    }

    @Test
    void rightClickLaunchesShockwaveThenCoolsDown() {
        class_3218 world = new class_3218();
        class_1657 player = Example.playerIn(world);
        // Time 1000 is set by Example.playerIn; 100 ticks later, a 10-second cooldown at 20 ticks
        // a second leaves 5 seconds.
        assertEquals("success", Example.use(world, player));
        world.time = 1100;
        assertEquals("pass", Example.use(world, player));
        assertEquals(1, shockwaves(world));
        assertEquals(List.of("Shockwave on cooldown for 5 seconds"), player.messages);

        class_1937 client = new class_1937(true);
        assertEquals("success", Example.use(client, Example.playerIn(client)));
        assertEquals(0, shockwaves(client));
    }

    @Test
    void shockwaveHitsMobsInItsPathOnlyThenVanishes() {
        class_3218 world = new class_3218();
        class_1657 player = Example.playerIn(world);
        // The player is at the origin facing +z: inPath lies ahead, aside is 4 blocks off that
        // line, and byOwnerless is beside the ownerless shockwave.
        class_1309 inPath = Example.mobAt(world, 0, 31), aside = Example.mobAt(world, 4, 30), byOwnerless = Example.mobAt(world, 50, 0);
        world.method_8649(new DaemonshankShockwaveEntity(world, player));
        world.method_8649(new DaemonshankShockwaveEntity(world, 50, 0, 0));
        Example.use(world, player);
        for (int tick = 0; tick < 15; tick++) world.tick();
        assertEquals(11, inPath.health);
        assertEquals(255, inPath.effects.get(class_1294.field_5909).amplifier());
        assertEquals(40, inPath.effects.get(Daemonshank.STUNNED_EFFECT_ENTRY).duration());
        assertTrue(inPath.velocity.field_1350 > 0 && inPath.velocity.field_1351 >= 0.4);
        // The owner and both other mobs must keep full health and no effects.
        for (class_1309 untouched : List.of(player, aside, byOwnerless)) assertEquals(List.of(20f, 0), List.of(untouched.health, untouched.effects.size()));
        // With the launched one, three shockwaves last 40 ticks and all go on the 41st.
        for (int tick = 15; tick < 40; tick++) world.tick();
        assertEquals(3, shockwaves(world));
        world.tick();
        assertEquals(0, shockwaves(world));
    }

    @Test
    void tooltipShowsAdvancedLinesOnlyInAdvancedMode() {
        List<String> lines = new ArrayList<>();
        for (class_1836 type : class_1836.values()) Daemonshank.DAEMONSHANK_ITEM.method_67187(null, null, null, line -> lines.add(line.getString()), type);
        assertEquals(5 + 7, lines.size());
        // Missing keys come back unchanged from getString, so every key must resolve through
        // en_us.json.
        assertTrue(lines.stream().noneMatch(line -> line.startsWith("item.")));
        // BASIC precedes ADVANCED in values(), so indexes 10 and 11 end the advanced run.
        assertEquals(List.of("Cooldown: 10 seconds", "Damage Radius: 3 blocks"), lines.subList(10, 12));
    }
}
