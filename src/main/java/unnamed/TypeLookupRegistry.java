/*
 * Contract for checking whether a class is registered and for looking up the MessageInfo
 * registered for that class.
 */
package unnamed;

public interface TypeLookupRegistry {
    boolean isRegistered(final Class<?> clzz);

    MessageInfo lookup(final Class<?> clzz);
}
