/*
 * Orders values with a delegate Ordering but places nulls after all non-null values. Asking for
 * nullsLast returns this same object, nullsFirst defers to the delegate, and reverse gives the
 * reversed delegate with nulls first. Equality and hashing depend only on the delegate.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class NullsFirstOrdering2<T> extends Ordering<T> implements Serializable {
    private static final long serialVersionUID = 0;
    public final Ordering<? super T> delegate;

    public NullsFirstOrdering2(Ordering<? super T> ordering) {
        this.delegate = ordering;
    }

    // Nulls sort after every non-null value.
    @Override
    public int compare(@CheckForNull T t, @CheckForNull T t2) {
        // Identical references, including two nulls, return 0 before any null test. Example:
        // compare(null, "a") gives 1 and compare("a", null) gives -1.
        if (t == t2) {
            return 0;
        }
        if (t == null) {
            return 1;
        }
        if (t2 == null) {
            return -1;
        }
        return this.delegate.compare(t, t2);
    }

    @Override
    public <S extends T> Ordering<S> nullsFirst() {
        return this.delegate.nullsFirst();
    }

    @Override
    public <S extends T> Ordering<S> nullsLast() {
        return (Ordering<S>) this;
    }

    @Override
    public <S extends T> Ordering<S> reverse() {
        // Reversing a nulls-last order moves the nulls to the front, so the reversed delegate is
        // wrapped with nullsFirst.
        return this.delegate.reverse().nullsFirst();
    }

    @Override
    public String toString() {
        String delegateString = String.valueOf(this.delegate);
        // 12 is the length of ".nullsLast()", so the size hint covers the delegate text plus the
        // suffix.
        return ConcatHelper2.concat(delegateString.length() + 12, delegateString, ".nullsLast()");
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NullsFirstOrdering2) {
            return this.delegate.equals(((NullsFirstOrdering2) obj).delegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode() ^ (-921210296);
    }
}
