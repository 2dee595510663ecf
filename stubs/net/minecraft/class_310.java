package net.minecraft;

/** Stand-in for Minecraft's game client: the one client, its player and its options. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /** The player, null while there is none. */
    public class_746 field_1724;

    public final class_315 field_1690 = new class_315();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
