/*
 * Provides one shared empty ImmutableSetMultimap, built over an empty map with size 0 and a null
 * comparator.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;

import java.util.Comparator;

public final class EmptyImmutableSetMultimap extends ImmutableSetMultimap<Object, Object> {
    private static final long serialVersionUID = 0L;
    public static final EmptyImmutableSetMultimap EMPTY;

    /**
     * Deserialising any instance returns the shared EMPTY, so only one empty instance exists after
     * a round trip.
     */
    private Object readResolve() {
        return EMPTY;
    }

    public EmptyImmutableSetMultimap(ImmutableMap immutableMap, int n, Comparator comparator) {
        super(immutableMap, n, comparator);
    }

    static {
        EmptyImmutableSetMultimap emptyImmutableSetMultimap;
        EMPTY = emptyImmutableSetMultimap = new EmptyImmutableSetMultimap(ImmutableMap.of(), 0, null);
    }
}
