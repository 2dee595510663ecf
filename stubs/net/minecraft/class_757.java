package net.minecraft;

/** Stand-in for Minecraft's game renderer: a type name only. */
public class class_757 {
}
