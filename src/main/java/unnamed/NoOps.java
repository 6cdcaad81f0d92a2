/*
 * Holds a static method that does nothing, for places where a call is required but no work is.
 */
package unnamed;

public final class NoOps {
    public static void noop() {
    }
}
