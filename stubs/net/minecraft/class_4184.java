package net.minecraft;

/** Stand-in for Minecraft's camera: a type name only. */
public class class_4184 {
}
