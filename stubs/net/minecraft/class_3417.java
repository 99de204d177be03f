// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3417 field_14588 = new class_3417();
    public static final class_6880<class_3417> field_15152 = new class_6880<>(new class_3417());
}
