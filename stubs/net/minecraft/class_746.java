package net.minecraft;

/** Stand-in for Minecraft's client player. */
public class class_746 {
    private final boolean usingRiptide;

    public class_746(boolean usingRiptide) {
        this.usingRiptide = usingRiptide;
    }

    /** True while the player uses riptide. */
    public boolean method_6123() {
        return usingRiptide;
    }
}
