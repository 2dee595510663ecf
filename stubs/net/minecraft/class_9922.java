package net.minecraft;

/** Stand-in for Minecraft's object allocator: a type name only. */
public class class_9922 {
}
