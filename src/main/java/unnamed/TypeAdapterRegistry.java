/*
 * Lookup contract: supports says whether a class is handled, and resolveAdapter returns the
 * MessageInfo2 for that class.
 */
package unnamed;

public interface TypeAdapterRegistry {
    MessageInfo2 resolveAdapter(Class<?> cls);

    boolean supports(Class<?> cls);
}
