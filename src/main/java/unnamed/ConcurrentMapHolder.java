/*
 * Holds the constant ZERO, which is assigned 0 during class initialization.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ConcurrentHashMap<>();
    }
}
