/*
 * Makes each lazy-grid item fill an entire line. It reads the scope's maximum line span and boxes
 * a GridItemSpan of that size.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

import kotlin.jvm.functions.Function1;

public final class GridSpanCalculator implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For example, in a grid with 3 columns maxLineSpan is 3, so the item covers all 3 cells
        // of its row.
        return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan()));
    }
}
