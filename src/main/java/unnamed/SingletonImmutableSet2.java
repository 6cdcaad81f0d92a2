/*
 * An immutable set holding exactly one element. Size is always 1, and membership and hash use the
 * element's own equals and hashCode. Both iterator methods return a fresh OneShotIterator over the
 * element, and zzi wraps it with zzcc.zzj.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzcc;
import com.google.android.gms.internal.fido.zzcf;
import com.google.android.gms.internal.fido.zzdc;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class SingletonImmutableSet2 extends zzcf {
    public final transient Object element;

    public SingletonImmutableSet2(Object obj) {
        this.element = obj;
    }

    @Override
    public final int a(Object[] objArr) {
        // Writes the element into index 0, so the array needs at least one slot, and returns 1 as
        // the count written.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Uses the element's own equals, so contains(null) is false for any element whose equals
        // follows the usual contract.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, which for one element is just that
        // element's hash.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new OneShotIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return StringConcatHelper.a("[", this.element.toString(), "]");
    }

    @Override
    public final zzdc zzd_3() {
        return new OneShotIterator(this.element);
    }

    @Override
    public final zzcc zzi() {
        return zzcc.zzj(this.element);
    }
}
