/*
 * Looks up a TypeAdapter2 factory by class, with a separate test for whether one exists.
 */
package unnamed;

public interface TypeAdapterRegistry2 {
    TypeAdapter2 getFactory(Class cls);

    boolean hasFactory(Class cls);
}
