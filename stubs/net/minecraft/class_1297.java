// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    public class_243 pos = new class_243(0, 0, 0);
    public class_243 velocity = new class_243(0, 0, 0);
    public class_243 rotation = new class_243(0, 0, 1);
    public boolean removed;
    public boolean field_6037;

    public class_1297(class_1937 world) { this.world = world; }
    /**
     * Empty here, whereas Minecraft's entity tick runs the base entity update.
     */
    public void method_5773() {}
    public class_1937 method_37908() { return world; }
    /**
     * Sets only the position, not a bounding box.
     */
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_5762(double x, double y, double z) { velocity = new class_243(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z); }
    public class_243 method_5720() { return rotation; }
    public void method_31472() { removed = true; }
    public boolean method_5805() { return !removed; }
    public class_8109 method_48923() { return new class_8109(); }
}
