/*
 * Kotlin lambda with two behaviours chosen by kind: kind 0 makes a lazy-grid item span its whole
 * line, and any other kind marks a navigation popUpTo as inclusive.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridSpanOrPopUpConfig implements Function1 {
    // 0: full-line grid span, otherwise: inclusive pop-up
    public final int kind;

    public GridSpanOrPopUpConfig(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) obj;
                // Spanning maxLineSpan makes the item fill its row, e.g. a span of 3 in a
                // three-column grid; the value is boxed for the Object return.
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
            default:
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
        }
    }
}
