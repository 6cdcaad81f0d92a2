/*
 * A Compose semantics block that sets a node's traversal index from a pinned flag and a position.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TraversalIndexAction implements Function1 {
    public final boolean pinned;
    public final int index;

    public TraversalIndexAction(final boolean pinned, final int index) {
        this.pinned = pinned;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        final SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) o;
        semanticsPropertyReceiver.getClass();
        // Pinned nodes get -1, which comes before the default 0, so they are visited first.
        // Otherwise the int index is widened to float, so 3 becomes 3.0f.
        SemanticsPropertiesKt.setTraversalIndex(semanticsPropertyReceiver, this.pinned ? -1.0f : index);
        // Returns Unit only to satisfy Function1, and the value carries no data.
        return Unit.INSTANCE;
    }
}
