/*
 * Holds a static method with an empty body that does nothing.
 */
package unnamed;

public final class NoOp {
    public static void noOp() {
    }
}
