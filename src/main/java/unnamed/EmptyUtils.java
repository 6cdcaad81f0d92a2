/*
 * Holds a static no-op method for places that need a callback which does nothing.
 */
package unnamed;

public final class EmptyUtils {
    public static void doNothing() {
    }
}
