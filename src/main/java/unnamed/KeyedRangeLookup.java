/*
 * Sorted SparseArray lookup in which each key marks the start of a range. findValueForKey moves a
 * remembered cursor instead of searching from scratch, so lookups that stay close together take
 * few steps.
 */
package unnamed;

import android.util.SparseArray;

public final class KeyedRangeLookup<V> {
    public final SparseArray<V> values = new SparseArray<>();
    public final BundleableFactory owner;
    public int currentIndex;

    public KeyedRangeLookup(BundleableFactory outer) {
        this.owner = outer;
        this.currentIndex = -1;
    }

    // Returns the value whose key range contains the given key, moving from the last position.
    public final V findValueForKey(int i) {
        // The cursor begins at -1, so the first call starts the walk from index 0.
        if (this.currentIndex == -1) {
            this.currentIndex = 0;
        }
        while (true) {
            int i2 = this.currentIndex;
            // Steps left while the key lies below the current entry's start key. It stops at index
            // 0, so a key smaller than every start key resolves to the first entry.
            if (i2 <= 0 || i >= this.values.keyAt(i2)) {
                break;
            }
            this.currentIndex--;
        }
        // Steps right while the next entry's start key is at most the key. Example: with keys 0,
        // 10 and 20 and the cursor at index 2, looking up 15 moves back to index 1 and returns the
        // value stored at key 10.
        while (this.currentIndex < this.values.size() - 1 && i >= this.values.keyAt(this.currentIndex + 1)) {
            this.currentIndex++;
        }
        return this.values.valueAt(this.currentIndex);
    }
}
