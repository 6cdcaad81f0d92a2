/*
 * Function that ignores its argument and returns the fixed span, boxed as a GridItemSpan.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

import kotlin.jvm.functions.Function1;

public final class GridItemSpanLambda implements Function1 {
    public final int span;

    public GridItemSpanLambda(int span) {
        this.span = span;
    }

    public final Object invoke(Object p1) {
        // GridItemSpan is an inline value class, so box_impl is needed to return it as an Object.
        return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(this.span));
    }
}
