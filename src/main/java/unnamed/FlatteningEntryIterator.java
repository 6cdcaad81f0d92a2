/*
 * Walks an immutable multimap as one flat run of key-value entries. An outer iterator yields each
 * key with its value collection, and an inner iterator yields that collection's values, each
 * paired with the current key.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Iterators;
import com.google.common.collect.Maps;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class FlatteningEntryIterator extends UnmodifiableIterator {
    public final UnmodifiableIterator entryIterator;
    @CheckForNull
    public Object currentKey;
    public UnmodifiableIterator valueIterator;

    public FlatteningEntryIterator(ImmutableMultimap multimap) {
        this.entryIterator = multimap.f.entrySet().iterator();
        this.currentKey = null;
        this.valueIterator = Iterators.j.d;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Stays true while the current key still has values or another key remains.
        return this.valueIterator.hasNext() || this.entryIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // When the current key's values are used up, the next map entry supplies a new key and a
        // fresh value iterator. If no entries remain, the outer iterator's next() fails, which
        // matches hasNext() having returned false.
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entryIterator.next();
            this.currentKey = entry.getKey();
            this.valueIterator = ((ImmutableCollection) entry.getValue()).iterator();
        }
        Object obj = this.currentKey;
        Objects.requireNonNull(obj);
        return Maps.immutableEntry(obj, this.valueIterator.next());
    }
}
