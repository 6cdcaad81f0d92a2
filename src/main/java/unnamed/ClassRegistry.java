/*
 * Contract for checking whether a class is supported and getting its type adapter.
 */
package unnamed;

public interface ClassRegistry {
    ClassAdapter getTypeAdapter(Class<?> cls);

    boolean isSupported(Class<?> cls);
}
