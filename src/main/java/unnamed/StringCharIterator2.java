/*
 * Iterates over the index positions of the source's string a and yields each index as a new zzas
 * built from its decimal text. For example, a three-character string yields "0", "1" and "2".
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;

public final class StringCharIterator2 implements Iterator {
    public final zzas source;
    public int position;

    public StringCharIterator2(zzas zzasVar) {
        this.source = zzasVar;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        // The length is read on every call, so the bound follows whatever string the source holds
        // at that moment.
        return this.position < this.source.a.length();
    }

    @Override
    public final Object next() {
        String value = this.source.a;
        int i = this.position;
        if (i < value.length()) {
            this.position = i + 1;
            return new zzas(String.valueOf(i));
        }
        // Past the end, next calls Errors.throwNoSuchElement instead of advancing the position.
        Errors.throwNoSuchElement();
        return null;
    }
}
