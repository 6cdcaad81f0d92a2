/*
 * Lazily yields the key of each map entry whose value equals the value held by keySet, and skips
 * the others. Keys come in the order the entries iterator gives them.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ValueMatchingKeyIterator extends AbstractIterator<Object> {
   public final SingleValueKeySet keySet;
   public final Iterator entries;

   public ValueMatchingKeyIterator(SingleValueKeySet keySet, Iterator entries) {
      super();
      this.keySet = keySet;
      this.entries = entries;
   }

   @Override
   @CheckForNull
   public final Object computeNext() {
      do {
         Iterator iterator = this.entries;
         if (!iterator.hasNext()) {
            return this.endOfData();
         }

         Object next = iterator.next();
         Map.Entry entry = (Map.Entry)next;
         // The stored value is the receiver of equals, so it must be non-null. A null entry value
         // simply fails to match.
         if (this.keySet.value.equals(entry.getValue())) {
            return entry.getKey();
         }
      } while(true);
   }
}
