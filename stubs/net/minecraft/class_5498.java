package net.minecraft;

/** Stand-in for Minecraft's camera perspective. */
public enum class_5498 {
    FIRST_PERSON,
    THIRD_PERSON;

    /** True in first person only. */
    public boolean method_31034() {
        return this == FIRST_PERSON;
    }
}
