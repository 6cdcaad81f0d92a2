/*
 * Sorts TimedEntryList.TimedEntry objects by ascending time; Long.compare avoids the overflow that
 * subtracting the longs could cause.
 */
package unnamed;

import java.util.Comparator;

public final class LongFieldComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((TimedEntryList.TimedEntry) obj).time, ((TimedEntryList.TimedEntry) obj2).time);
    }
}
