/*
 * Presents a window of length elements of another zzak list, starting at offset, without copying
 * any elements. Reads shift the index by offset and hand off to the delegate, and a nested sublist
 * is taken from the delegate directly instead of wrapping this slice.
 */
package unnamed;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzv;

import javax.annotation.CheckForNull;

public final class ImmutableListSlice extends zzak {
    public final zzak delegate;
    public final transient int length;
    public final transient int offset;

    public ImmutableListSlice(zzak delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        // With delegate.c() of 0, offset 2 and length 3, c() gives 2 and b() gives 5. Both are
        // positions within the array that f() returns, which is the delegate's own.
        return this.delegate.c() + this.offset + this.length;
    }

    @Override
    public final int c() {
        return this.delegate.c() + this.offset;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    @CheckForNull
    public final Object[] f() {
        return this.delegate.f();
    }

    @Override
    public final Object get(int i) {
        // The index is checked with length as the bound, not the delegate's size. With offset 2,
        // get(1) reads delegate index 3.
        zzv.zza(i, this.length, "index");
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzak subList(int i, int i2) {
        zzv.zzc(i, i2, this.length);
        int i3 = this.offset;
        return this.delegate.subList(i + i3, i2 + i3);
    }
}
