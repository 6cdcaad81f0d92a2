/*
 * Iterates the entries of a SmallSortedMap3 in two phases. It first walks entryList by index, then
 * the overflowEntries map through an iterator created on first need. field_pos holds the index of
 * the last returned entry and keeps growing past the list size once iteration moves into overflow.
 * remove() deletes from whichever part the last entry came from and is allowed once per next().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
   public boolean field_canRemove;
   public Iterator field_lazyOverflowIterator;
   public final SmallSortedMap3 field_map;
   public int field_pos;

   public MapEntryIterator(SmallSortedMap3 map) {
      this.field_map = map;
      // The iterator starts before the first element, so the first next() reads index 0.
      this.field_pos = -1;
   }

   public final Iterator getEntryIterator() {
      if (this.field_lazyOverflowIterator == null) {
         // The iterator is created once and then reused; creating a fresh one would restart the
         // overflow walk at its first entry.
         this.field_lazyOverflowIterator = this.field_map.overflowEntries.entrySet().iterator();
      }

      return this.field_lazyOverflowIterator;
   }

   @Override
   public final boolean hasNext() {
      int next = this.field_pos + 1;
      SmallSortedMap3 map = this.field_map;
      // With 3 list entries and pos 1, next is 2, which is below 3, so the result is true. At pos
      // 2 the overflow part decides, and no iterator is created when overflow is empty.
      return next < map.entryList.size() || !map.overflowEntries.isEmpty() && this.getEntryIterator().hasNext();
   }

   @Override
   public final Object next() {
      this.field_canRemove = true;
      // The position is incremented even past the list size, so once it reaches that size every
      // later call goes to the overflow iterator.
      int next = ++this.field_pos;
      SmallSortedMap3 map = this.field_map;
      if (next < map.entryList.size()) {
         return (Map.Entry) map.entryList.get(this.field_pos);
      }
      return (Map.Entry) this.getEntryIterator().next();
   }

   @Override
   public final void remove() {
      if (this.field_canRemove) {
         this.field_canRemove = false;
         int noIndex = SmallSortedMap3.NO_INDEX;
         SmallSortedMap3 map = this.field_map;
         map.ensureMutable();
         if (this.field_pos < map.entryList.size()) {
            // The post-decrement removes the current index and then steps back one, so the entry
            // that shifts into this index is returned next. For example, removing at pos 2 sets
            // pos to 1, and the next call reads index 2 again.
            map.removeArrayEntry(this.field_pos--);
            return;
         }
         this.getEntryIterator().remove();
         return;
      }
      // A second remove() without a next() between them also ends up here, because the flag is
      // cleared above.
      ErrorLogger.logError("remove() was called before next()");
   }
}
