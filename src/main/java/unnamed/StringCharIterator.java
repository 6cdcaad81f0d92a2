/*
 * Iterator over the characters of the string in a zzas's field a, giving each as a new
 * single-character zzas. position is the only state and moves forward by one on each next. The
 * string is read again on every call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;

public final class StringCharIterator implements Iterator<zzas> {
    public final zzas source;
    public int position = 0;

    public StringCharIterator(zzas source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        String value = source.a;
        int length = value.length();

        // An empty string makes hasNext false at once.
        return position < length;
    }

    @Override
    public zzas next() {
        String value = source.a;
        int length = value.length();

        String character;

        if (position < length) {
            // charAt works in UTF-16 units, so a surrogate pair comes out as two separate
            // elements.
            character = String.valueOf(source.a.charAt(position));
            position++;

            return new zzas(character);
        } else {
            // Past the end, Errors.noSuchElement is called; the null return runs only if that call
            // returns.
            Errors.noSuchElement();

            return null;
        }
    }
}
