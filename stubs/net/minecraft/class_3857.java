// Stand-in for Minecraft's ThrownItemEntity.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1297 owner;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(world); }

    protected abstract class_1792 method_16942();

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }
    protected void method_7454(class_3966 entityHitResult) {}
    protected void method_7488(class_239 hitResult) {}
    public boolean method_5740() { return false; }

    @Override
    public void method_5773() {
        pos = pos.method_1020(velocity.method_1021(-1));
        if (!method_5740()) method_5762(0, -0.03, 0);
    }
}
