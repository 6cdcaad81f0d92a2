/*
 * A selection adjustment that snaps a text selection to boundaries. It passes the layout to the
 * shared adjustToBoundaries helper with the boundary function held in
 * SelectionAdjustment$Companion$a.a.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustment$Companion$a;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class WordBoundaryAdjustment implements SelectionAdjustment {
    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection adjust(final SelectionLayout selectionLayout) {
        // The companion read here is not used; only the boundary function passed below affects the
        // result.
        SelectionAdjustment.Companion companion = SelectionAdjustment.Companion.a;
        return SelectionAdjustmentKt._access$adjustToBoundaries(selectionLayout, SelectionAdjustment$Companion$a.a);
    }
}
