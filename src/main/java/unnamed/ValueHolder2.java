/*
 * Holds one mutable value, plus a shared NullModelFactory created when the class loads.
 */
package unnamed;

public final class ValueHolder2 {
    public static final NullModelFactory DEFAULT_INSTANCE = new NullModelFactory();
    public Object value;
}
