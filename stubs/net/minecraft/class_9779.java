package net.minecraft;

/** Stand-in for Minecraft's render tick counter. */
public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
