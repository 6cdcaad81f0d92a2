package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

import javax.annotation.CheckForNull;

/**
 * Ordering that compares Comparable values by their natural order.
 * <p>
 * Extends Ordering and implements Serializable.
 */
public final class NaturalOrdering extends Ordering implements Serializable {
    /**
     * Fixed at 0, so serialized forms stay readable as long as the class stays compatible.
     */
    private static final long serialVersionUID = 0;
    /**
     * Shared singleton; readResolve maps every deserialized copy back to it.
     */
    public static final NaturalOrdering NATURAL = new NaturalOrdering();
    @CheckForNull
    public transient Ordering<Comparable<?>> nullsFirstOrdering;
    @CheckForNull
    public transient Ordering<Comparable<?>> nullsLastOrdering;

    private Object readResolve() {
        return NATURAL;
    }

    /*
     * Compares two non-null Comparable objects using each value's compareTo method as the natural ordering.
     *
     * This comparator:
     * - checks both inputs are non-null via checkNotNull
     * - casts `left` to Comparable and returns comparableLeft.compareTo(right)
     */
    @Override
    public final int compare(Object left, Object right) {
        Comparable comparableLeft = (Comparable) left;
        Comparable comparableRight = (Comparable) right;
        // Null on either side throws NullPointerException. Arguments that are not Comparable fail
        // earlier, at the cast.
        Preconditions.checkNotNull(comparableLeft);
        Preconditions.checkNotNull(comparableRight);
        return comparableLeft.compareTo(comparableRight);
    }

    @Override
    public final Ordering nullsFirst() {
        Ordering nullsFirst = this.nullsFirstOrdering;
        if (nullsFirst == null) {
            // Built once and then reused, so repeated calls return the same instance.
            nullsFirst = super.nullsFirst();
            this.nullsFirstOrdering = nullsFirst;
        }
        return nullsFirst;
    }

    @Override
    public final Ordering nullsLast() {
        Ordering nullsLast = this.nullsLastOrdering;
        if (nullsLast == null) {
            nullsLast = super.nullsLast();
            this.nullsLastOrdering = nullsLast;
        }
        return nullsLast;
    }

    @Override
    public final Ordering reverse() {
        // Always the same shared instance, never a new wrapper.
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
