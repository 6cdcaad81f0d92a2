/*
 * Supplier that, on each get, starts a new iteration of the sequence and wraps it in an ORDERED
 * spliterator of unknown size.
 */
package unnamed;

import java.util.Spliterators;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;

public final class SequenceSpliteratorSupplier implements Supplier {
    public final Sequence sequence;

    public SequenceSpliteratorSupplier(Sequence sequence) {
        this.sequence = sequence;
    }

    public final Object get() {
        return Spliterators.spliteratorUnknownSize(this.sequence.iterator(), 16);
    }
}
