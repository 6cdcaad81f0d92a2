/*
 * Keeps the entries of a compact hash map in a doubly linked list threaded through array indexes,
 * so iteration follows insertion order. Each slot of links packs the predecessor index plus one in
 * its high 32 bits and the successor plus one in its low 32 bits, with -2 marking either end.
 * insertEntry appends at the tail, and moveLastEntry splices out a removed slot and renumbers the
 * last node. Converting to a delegate map drops the links for an insertion-ordered LinkedHashMap.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class CompactLinkedHashMap<K, V> extends CompactHashMap<K, V> {

    /** Packed predecessor and successor indices (each plus one) of every entry. */
    @CheckForNull public transient long[] links;

    /** Pointer to the first node in the linked list, or {@code -2} if empty. */
    public transient int firstEntry;

    /** Pointer to the last node in the linked list, or {@code -2} if empty. */
    public transient int lastEntry;

    @Override
    public final LinkedHashMap createDelegateMap(int counts) {
        // Load factor 1.0 and accessOrder false keep insertion order, like this class's own list.
        return new LinkedHashMap(counts, 1.0f, false);
    }

    @Override
    public final Map<K, V> convertToDelegateMap() {
        Map<K, V> delegate = super.convertToDelegateMap();
        // From here on, getLinks throws NullPointerException.
        links = null;
        return delegate;
    }

    @Override
    public final int adjustAfterRemove(int entry, int index) {
        // Returns index when entry is at or past the current size, else entry; with size 3, entry
        // 3 gives index and entry 1 gives 1.
        return entry >= size() ? index : entry;
    }

    /**
     * Empty because order never changes on access.
     */
    @Override
    public final void accessEntry(int expectedSize) {}

    @Override
    public final void moveLastEntry(int entry, int hash) {
        // Last slot index, read before super.moveLastEntry; the following link joins entry's
        // predecessor to its successor, splicing entry out of the list.
        int oldSuffixLength = size() - 1;
        super.moveLastEntry(entry, hash);

        // The upper 32 bits of a link hold the predecessor index plus one.
        link((int) (getLinks()[entry] >>> 32) - 1, getSuccessor(entry));
        // When entry is below the last index, the node at the last index is relinked under index
        // entry, between that node's old neighbours.
        if (entry < oldSuffixLength) {
            link((int) (getLinks()[oldSuffixLength] >>> 32) - 1, entry);
            link(entry, getSuccessor(oldSuffixLength));
        }
        // The last slot's links are cleared in both cases.
        getLinks()[oldSuffixLength] = 0L;
    }

    @Override
    public final void init(int minimumCapacity) {
        super.init(minimumCapacity);
        this.firstEntry = -2;
        this.lastEntry = -2;
    }

    @Override
    public final void resizeEntries(int entries) {
        super.resizeEntries(entries);

        // copyOf pads new slots with zero, or truncates when entries is smaller.
        this.links = Arrays.copyOf(getLinks(), entries);
    }

    @Override
    public final int firstEntryIndex() {
        return firstEntry;
    }

    @Override
    public final void insertEntry(int entry, int hash, int mask, Object key, Object value) {
        super.insertEntry(entry, hash, mask, key, value);
        // Appends at the tail. On an empty list lastEntry is -2, so link sets firstEntry instead;
        // link(entry, -2) then makes entry the last node.
        link(lastEntry, entry);
        link(entry, -2);
    }

    @Override
    public final void clear() {
        // No arrays allocated means nothing to clear.
        if (needsAllocArrays()) {
            return;
        }
        firstEntry = -2;
        lastEntry = -2;
        long[] myLinks = links;
        if (myLinks != null) {
            // Zeroes only the slots below size(), read here before super.clear runs.
            Arrays.fill(myLinks, 0, size(), 0L);
        }
        super.clear();
    }

    /** Makes {@code next} follow {@code prev}; {@code -2} stands for either end of the list. */
    public final void link(int prev, int next) {
        if (prev == -2) {
            firstEntry = next;
        } else {
            long prevEntry = getLinks()[prev];
            // Keeps the high half and stores next + 1 in the low half; next = -2 stores all ones,
            // which getSuccessor turns back into -2.
            prevEntry = (prevEntry & ~0xFFFFFFFFL) | ((next + 1) & 0xFFFFFFFFL);
            getLinks()[prev] = prevEntry;
        }
        if (next == -2) {
            lastEntry = prev;
        } else {
            long nextEntry = getLinks()[next];
            // Keeps the low half and puts prev + 1 in the high half; for example, prev 4 stores 5
            // there.
            nextEntry = (nextEntry & 0xFFFFFFFFL) | (long) (prev + 1) << 32;
            getLinks()[next] = nextEntry;
        }
    }

    @Override
    public final int getSuccessor(int entry) {
        return ((int) (getLinks()[entry])) - 1;
    }

    @Override
    public final int allocArrays() {
        int dataSize = super.allocArrays();
        this.links = new long[dataSize];
        return dataSize;
    }

    public final long[] getLinks() {
        long[] currentLinks = links;
        Objects.requireNonNull(currentLinks);
        return currentLinks;
    }

    public CompactLinkedHashMap(int expectedSize) {
        super(expectedSize);
    }
}
