/*
 * Iterates exactly one element. The first next returns it and marks the iterator consumed, after
 * which hasNext is false and next reports no such element.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzfx;

public final class SingleElementIterator extends zzfx {
    public final Object element;
    public boolean      consumed;

    public SingleElementIterator(final Object element) {
        super();
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        // The null below is returned only if noSuchElement returns.
        Errors.noSuchElement();
        return null;
    }
}
