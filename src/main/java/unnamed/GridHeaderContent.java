/*
 * Draws one lazy-grid header item by running the stored composable content inside Compose's skip
 * and trace bookkeeping.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GridHeaderContent implements Function3 {
    public final Function2 content;

    public GridHeaderContent(final Function2 function2) {
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass is called only so that a null scope fails at once with a NullPointerException.
        lazyGridItemScope.getClass();
        // The body is skipped to the group end only when the masked flags equal 16 and the
        // composer allows skipping. Any other flag value, or a composer that is not skipping,
        // composes the content.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2009945854, intValue, -1, "com.valbelio.itvplayer.tilefactory.grid.gridHeader.<anonymous> (GridList.kt:103)");
            }
            // The trace event is closed based on the boolean returned by invokeContent, not by
            // checking isTraceInProgress again here.
            if (ChildMeasurer.invokeContent(composer, 0, this.content)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
