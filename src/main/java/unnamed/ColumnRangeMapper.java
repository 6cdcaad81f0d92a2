/*
 * Takes a list of column indices and records their span. It finds the smallest and largest index
 * and appends the list, paired with an IntRange from that minimum to that maximum, to the inner
 * list stored at ranges[index]. For example, [4, 2, 7] adds an entry with the range 2..7. An empty
 * list records nothing: it calls CollectionChecks.onEmpty and returns null.
 */
package unnamed;

import androidx.room.AmbiguousColumnResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ColumnRangeMapper implements Function1 {

    /**
     * Each element must itself be a mutable List that accepts the pair entries. The ranges element
     * at index is the only one invoke ever touches.
     */
    public final ArrayList ranges;
    public final int index;

    public ColumnRangeMapper(ArrayList ranges, int index) {
        this.ranges = ranges;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List)object;
        AmbiguousColumnResolver resolver = AmbiguousColumnResolver.INSTANCE;
        Iterator iterator2 = list.iterator();
        if (iterator2.hasNext()) {
            // The first element seeds the minimum, so no sentinel value is needed. For example,
            // [4, 2, 7] starts at 4 and drops to 2.
            int i = ((Number)iterator2.next()).intValue();
            while (iterator2.hasNext()) {
                int i2 = ((Number)iterator2.next()).intValue();
                if (i > i2) {
                    i = i2;
                }
            }
            // A second pass with a fresh iterator finds the maximum. For [4, 2, 7] that is 7,
            // since the first iterator is already used up.
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                int j = ((Number)iterator.next()).intValue();
                while (iterator.hasNext()) {
                    int k = ((Number)iterator.next()).intValue();
                    if (j < k) {
                        j = k;
                    }
                }
                ((List)this.ranges.get(this.index)).add(new AmbiguousColumnResolver.a_2(list, new IntRange(i, j)));

            } else {
                CollectionChecks.onEmpty();
                return null;
            }
            return Unit.INSTANCE;
        }
        CollectionChecks.onEmpty();
        return null;
    }
}
