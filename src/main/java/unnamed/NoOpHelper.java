/*
 * Holds a static method that returns at once and has no effect.
 */
package unnamed;

public final class NoOpHelper {
    public static void noOp() {
    }
}
