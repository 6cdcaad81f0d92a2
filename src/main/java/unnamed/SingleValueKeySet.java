/*
 * Set view over the keys of a map that are mapped to one fixed value. contains compares a key's
 * mapped value with that value, and iteration passes the map's entry iterator, together with this
 * set, to ValueMatchingKeyIterator. The constructor rejects a null map or a null value.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class SingleValueKeySet<E> extends AbstractSet<E> {

    public final Map<E, ?> map;

    @Override
    public final boolean contains(@CheckForNull final Object o) {

        final Object get;
        get = map.get(o);
        // equals is called on the stored non-null value, so an absent key, whose get gives null,
        // reads as not contained rather than throwing.
        return value.equals(get);
    }

    @Override
    public final Iterator iterator() {
        final Iterator iterator;
        iterator = map.entrySet().iterator();
        return new ValueMatchingKeyIterator(this, iterator);
    }

    public final Object value;

    public SingleValueKeySet(final Object o, final Map map) {
        super();
        this.map = Preconditions.checkNotNull(map);
        this.value = Preconditions.checkNotNull(o);
    }

}
