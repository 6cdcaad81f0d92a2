/*
 * Comparator that always returns 0, so every pair of link specs counts as equal and a stable sort
 * keeps their order.
 */
package unnamed;

import androidx.core.text.util.LinkifyCompat;

public final class LinkSpanComparator implements java.util.Comparator {

    @Override
    public final int compare(Object first, Object second) {
        LinkifyCompat.a_2 firstSpec = (LinkifyCompat.a_2)first;
        LinkifyCompat.a_2 secondSpec = (LinkifyCompat.a_2) second;
        // These getClass calls throw NullPointerException if either argument is null.
        firstSpec.getClass();
        secondSpec.getClass();
        return Integer.compare(0, 0);
    }
}
