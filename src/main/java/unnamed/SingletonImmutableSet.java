/*
 * Immutable one-element set for the Cast library's internal collection types. Its size is always
 * 1, membership and hash follow the element, and each iterator call builds a new single-element
 * iterator.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzfh;
import com.google.android.gms.internal.cast.zzfl;
import com.google.android.gms.internal.cast.zzfx;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class SingletonImmutableSet extends zzfl {
    public final transient Object element;

    public SingletonImmutableSet(final Object element) {
        super();
        this.element = element;
    }

    @Override
    public final boolean contains(@CheckForNull final Object o) {
        // Calls equals on the stored element, so a null argument gives false under the equals
        // contract.
        return this.element.equals(o);
    }

    @Override
    public final int size() {
        return 1;
    }

    public final String toString() {
        final String s = "[";
        // An element 7 prints as "[7]".
        return StringConcatenator.concat(s, this.element.toString(), "]");
    }

    @Override
    public final zzfh zzd() {
        // Builds a one-slot array and rejects a null element with an index-0 message before
        // passing the array with length 1 to zzfh.g.
        final Object[] array = new Object[] { this.element };
        for (int i = 0; i < 1; i++) {
            if (array[i] == null) {
                Failures.fail(PathAndStringHelpers.appendNumber(i, "at index "));
                return null;
            }
        }
        return zzfh.g(1, array);
    }

    @Override
    public final int a(final Object[] array) {
        // Writes into slot 0 of the caller's array and returns 1, the count written, so the array
        // needs at least one slot.
        array[0] = this.element;
        return 1;
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final zzfx zze_3() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final int hashCode() {
        // Matches the Set rule that a set's hash is the sum of its elements' hashes.
        return this.element.hashCode();
    }
}
