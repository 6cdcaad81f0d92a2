/*
 * Iterates a sorted small map's entries in two stages: first the entries in its array list by
 * position, then those in its overflow map. The overflow iterator is created only when first
 * needed. remove deletes the last returned entry from whichever of the two stores it came from.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SortedEntryIterator implements Iterator {

    public final SmallSortedMap2 owner;
    public boolean canRemove;
    public Iterator entryIterator;
    /**
     * Position of the last entry returned. It starts at -1 so the first next reads position 0, and
     * it keeps counting past the list's end while overflow entries are being returned.
     */
    public int index;

    public SortedEntryIterator(SmallSortedMap2 smallSortedMap2) {
        this.owner = smallSortedMap2;
        this.index = -1;
    }

    public final Iterator lazyIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.owner.overflowMap.entrySet().iterator();
        }
        return this.entryIterator;
    }

    public final boolean hasNext() {
        int i = this.index + 1;
        SmallSortedMap2 smallSortedMap2 = this.owner;
        // Checking isEmpty first avoids creating the overflow iterator when the overflow map holds
        // nothing.
        return i < smallSortedMap2.entryList.size() || !smallSortedMap2.overflowMap.isEmpty() && lazyIterator().hasNext();
    }

    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        SmallSortedMap2 smallSortedMap2 = this.owner;
        if (i < smallSortedMap2.entryList.size()) {
            return (Map.Entry) smallSortedMap2.entryList.get(this.index);
        }
        return (Map.Entry) lazyIterator().next();
    }

    public final void remove() {
        // remove is allowed once per next. A second call, or a call before any next, reaches the
        // failure call instead.
        if (this.canRemove) {
            this.canRemove = false;
            int i = SmallSortedMap2.ZERO_VALUE;
            SmallSortedMap2 smallSortedMap2 = this.owner;
            smallSortedMap2.checkMutable();
            int i2 = this.index;
            // An index at or past the list size means the last entry came from the overflow map.
            if (i2 >= smallSortedMap2.entryList.size()) {
                lazyIterator().remove();
                return;
            } else {
                int i3 = this.index;
                // The index steps back by one, so the following next reads the removed position
                // again. For example, removing at 2 leaves index 1, and next reads position 2.
                this.index = i3 - 1;
                smallSortedMap2.removeArrayEntry(i3);
                return;
            }
        }
        CoroutineErrors.fail("remove() was called before next()");
    }
}
