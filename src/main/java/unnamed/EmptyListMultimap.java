/*
 * Provides one shared empty list multimap, built with size 0 over an empty map. readResolve keeps
 * that single instance after deserialization, so a deserialized empty value is the same object as
 * EMPTY.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;

public final class EmptyListMultimap extends ImmutableListMultimap<Object, Object> {
    public static final EmptyListMultimap EMPTY = new EmptyListMultimap(0, ImmutableMap.of());
    private static final long serialVersionUID = 0;

    public EmptyListMultimap(int size, ImmutableMap immutableMap) {
        super(size, immutableMap);
    }

    // Keeps the shared instance on deserialization
    private Object readResolve() {
        return EMPTY;
    }
}
