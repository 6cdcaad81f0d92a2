/*
 * Holds a single static method that does nothing when called.
 */
package unnamed;

public final class EmptyHolder {
    public static void noop() { }
}
