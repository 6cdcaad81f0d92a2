/*
 * Holds one int constant, MAX_VALUE, set to 0 in the static initializer.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryConstants {
    public static final int MAX_VALUE;

    static {
        MAX_VALUE = 0;
        Class<Memory> cls = Memory.class;
    }
}
