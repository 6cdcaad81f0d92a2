/*
 * Guava Ordering that puts null before every non-null value and passes non-null pairs to a wrapped
 * ordering. The reverse, nullsFirst and nullsLast overrides build from the wrapped ordering, so
 * null handling is never layered twice. Equality and the hash code depend only on the wrapped
 * ordering.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class NullsFirstOrdering<T> extends Ordering<T> implements Serializable {
    private static final long serialVersionUID = 0;
    public final Ordering<? super T> ordering;

    public NullsFirstOrdering(Ordering<? super T> ordering) {
        this.ordering = ordering;
    }

    @Override // java.util.Comparator
    public final int compare(@CheckForNull T t, @CheckForNull T t2) {
        // The identity check also covers two nulls and returns 0 without consulting the wrapped
        // ordering.
        if (t == t2) {
            return 0;
        }
        // For example, compare(null, 5) is -1 and compare(5, null) is 1, so the wrapped ordering
        // never receives null.
        if (t == null) {
            return -1;
        }
        if (t2 == null) {
            return 1;
        }
        return this.ordering.compare(t, t2);
    }

    @Override // com.google.common.collect.Ordering
    public final <S extends T> Ordering<S> reverse() {
        // Reversing also moves the nulls: [null, 1, 2] in reverse order becomes [2, 1, null].
        return this.ordering.reverse().nullsLast();
    }

    @Override // com.google.common.collect.Ordering
    public final <S extends T> Ordering<S> nullsFirst() {
        // This ordering already puts nulls first, so it returns itself instead of wrapping again.
        return (Ordering<S>) this;
    }

    @Override // com.google.common.collect.Ordering
    public final <S extends T> Ordering<S> nullsLast() {
        // Builds from the wrapped ordering rather than from this one, so nulls go to the end and
        // are handled only once.
        return this.ordering.nullsLast();
    }

    @Override // java.util.Comparator
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NullsFirstOrdering) {
            return this.ordering.equals(((NullsFirstOrdering) obj).ordering);
        }
        return false;
    }

    @Override // java.util.Comparator
    public final int hashCode() {
        // XOR with a constant keeps this hash different from the wrapped ordering's own hash while
        // staying consistent with equals.
        return this.ordering.hashCode() ^ 957692532;
    }

    public final String toString() {
        String s = String.valueOf(this.ordering);
        // The extra capacity of 13 matches the length of the appended suffix, so the builder does
        // not need to grow.
        return StringBuilderUtil.concat(s.length() + 13, s, ".nullsFirst()");
    }
}
