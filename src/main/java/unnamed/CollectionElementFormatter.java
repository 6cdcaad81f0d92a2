/*
 * Formats one element for a collection's string form. An element that is the collection itself,
 * checked by identity, prints "(this Collection)" instead of recursing.
 */
package unnamed;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;

public final class CollectionElementFormatter implements Function1 {
    public final AbstractCollection collection;

    public CollectionElementFormatter(AbstractCollection collection) {
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object it) {
        return it == collection ? "(this Collection)" : String.valueOf(it);
    }
}
