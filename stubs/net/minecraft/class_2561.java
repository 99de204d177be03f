// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2561(String text, boolean translatable) {
    public static final Map<String, String> language = new HashMap<>();

    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
    public static class_2561 method_43470(String literal) { return new class_2561(literal, false); }
    /**
     * Drops the formatting, which Minecraft applies to the style.
     */
    public class_2561 method_27692(class_124 formatting) { return this; }
    public String getString() { return translatable ? language.getOrDefault(text, text) : text; }
}
