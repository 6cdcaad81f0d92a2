/*
 * Holds one static method whose body is empty, so calling it does nothing.
 */
package unnamed;

public final class NoOpHolder {
    public static void noOp() {
    }
}
