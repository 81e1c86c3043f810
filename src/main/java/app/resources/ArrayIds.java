package app.resources;

/**
 * Type byte 0x03 marks an array resource. 0x7f030000 is entry 0 of that type.
 */
public final class ArrayIds {
    public static final int mpick_sort_options;

    // Assigned at class init so this is not inlined as a compile-time constant.
    static {
        // The value must match the compiled table's array entry.
        mpick_sort_options = 0x7f030000;
    }
}
