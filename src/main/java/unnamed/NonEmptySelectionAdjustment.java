/*
 * A text selection adjustment that first applies SelectionAdjustment.Companion.b. It then passes
 * that result and the same layout to ensureAtLeastOneChar and returns what that gives.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class NonEmptySelectionAdjustment implements SelectionAdjustment {

    public NonEmptySelectionAdjustment() {

    }

    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        return SelectionAdjustmentKt.ensureAtLeastOneChar(SelectionAdjustment.Companion.b.adjust(selectionLayout), selectionLayout);
    }
}
