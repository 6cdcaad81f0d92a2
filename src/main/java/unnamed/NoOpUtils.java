/*
 * Holds one static method whose empty body makes every call a no-op.
 */
package unnamed;

public final class NoOpUtils {

    public static void doNothing() {
    }
}
