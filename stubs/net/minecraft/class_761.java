package net.minecraft;

/** Stand-in for Minecraft's world renderer: a type name only. */
public class class_761 {
}
