// Stand-in for the game: loads the mod through fabric.mod.json, then plays one short scene.
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import lorvetix.Daemonshank;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Example {
    static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        // Runs every client entrypoint after the main ones whatever the environment, where Fabric
        // Loader runs client entrypoints only on a client.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
        // Loads the English names straight into the text stub's language map.
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet().forEach(entry -> class_2561.language.put(entry.getKey(), entry.getValue().getAsString()));
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    static class_1657 playerIn(class_1937 world) {
        world.time = 1000;
        class_1657 player = new class_1657(world);
        player.hands[0] = Daemonshank.DAEMONSHANK_ITEM.method_7854();
        world.method_8649(player);
        return player;
    }

    static class_1309 mobAt(class_1937 world, double x, double z) {
        class_1309 mob = new class_1309(world);
        mob.method_5814(x, 0, z);
        world.method_8649(mob);
        return mob;
    }

    static String use(class_1937 world, class_1657 player) {
        return Daemonshank.DAEMONSHANK_ITEM.method_7836(world, player, class_1268.field_5808) == class_1269.field_5812 ? "success" : "pass";
    }

    public static void main(String[] args) throws Exception {
        load();
        class_3218 world = new class_3218();
        class_1657 player = playerIn(world);
        List<class_1309> mobs = List.of(mobAt(world, 0, 10), mobAt(world, 0, 30));
        Daemonshank.DAEMONSHANK_ITEM.method_67187(player.hands[0], null, null, line -> System.out.println("Tooltip: " + line.getString()), class_1836.ADVANCED);
        System.out.println("Right-click: " + use(world, player));
        for (int tick = 0; tick < 40; tick++) world.tick();
        Map<class_6880<class_1291>, String> names = Map.of(class_1294.field_5909, "Slowness", Daemonshank.STUNNED_EFFECT_ENTRY, "Stunned");
        for (class_1309 mob : mobs) System.out.println("Mob at " + mob.method_23321() + ": health " + mob.health + ", effects " + mob.effects.keySet().stream().map(names::get).toList());
        System.out.println("Right-click again: " + use(world, player));
        System.out.println("Messages: " + player.messages);
    }
}
