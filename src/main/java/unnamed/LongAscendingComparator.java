/*
 * A shared comparator that orders Long values ascending. A non-Long argument throws
 * ClassCastException, and a null one throws NullPointerException on unboxing.
 */
package unnamed;

import java.util.Comparator;

public final class LongAscendingComparator implements Comparator {

    public static final LongAscendingComparator INSTANCE = new LongAscendingComparator();

    @Override
    public final int compare(Object obj2, Object obj) {
        return Long.compare((Long) obj2, (Long) obj);
    }
}
