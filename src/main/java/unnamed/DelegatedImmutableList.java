/*
 * Provides an immutable list whose contains and size come from the collection returned by
 * delegate(). For serialization it writes a SerializedForm holding that collection. Reading that
 * form back yields collection.asList(), and reading this class directly from a stream is refused.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import javax.annotation.CheckForNull;

public abstract class DelegatedImmutableList<E> extends ImmutableList<E> {

    /**
     * This form is what goes into the stream. On reading, readResolve replaces it with a list view
     * of the stored collection.
     */
    public static final class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0;
        public final ImmutableCollection<?> collection;

        public SerializedForm(ImmutableCollection<?> immutableCollection) {
            this.collection = immutableCollection;
        }

        public Object readResolve() {
            return this.collection.asList();
        }
    }

    /**
     * Always throws, so an instance can only be restored through SerializedForm.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    /**
     * Subclasses supply the backing collection. It is fetched again on every call to contains,
     * size, f, isEmpty and writeReplace.
     */
    public abstract BackingCollection delegate();

    @Override // com.google.common.collect.ImmutableCollection, java.util.Collection
    public final boolean contains(@CheckForNull Object obj) {
        return delegate().contains(obj);
    }

    @Override // com.google.common.collect.ImmutableCollection
    public final boolean f() {
        delegate();
        return false;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        delegate();
        return false;
    }

    @Override // java.util.Collection
    public final int size() {
        return delegate().size();
    }

    @Override // com.google.common.collect.ImmutableCollection
    public Object writeReplace() {
        return new SerializedForm(delegate());
    }
}
