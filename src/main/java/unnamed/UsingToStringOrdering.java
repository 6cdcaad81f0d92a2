/*
 * Singleton Guava Ordering that compares objects by the String order of their toString() results.
 * readResolve keeps deserialised copies as INSTANCE.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class UsingToStringOrdering extends Ordering<Object> implements Serializable {
    public static final UsingToStringOrdering INSTANCE = new UsingToStringOrdering();
    private static final long serialVersionUID = 0;

    private Object readResolve() {
        return INSTANCE;
    }

    @Override // com.google.common.collect.Ordering, java.util.Comparator
    public final int compare(Object left, Object right) {
        // Null arguments throw NullPointerException. Integer 10 sorts before 9 because "10" < "9".
        return left.toString().compareTo(right.toString());
    }

    @Override
    public final String toString() {
        return "Ordering.usingToString()";
    }
}
