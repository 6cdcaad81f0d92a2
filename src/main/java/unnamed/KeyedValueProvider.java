/*
 * Looks up a value by string key and returns it as an untyped Object.
 */
package unnamed;

public interface KeyedValueProvider {
    Object lookupValue(String key);
}
