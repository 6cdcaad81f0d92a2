/*
 * Composable content for the fragment's view: it wraps a remembered NewAndNextContentLambda2 for
 * the captured fragment in ItvTheme, or skips the whole group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.ui.main.itvx.port.NewAndNextFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewAndNextContentLambda implements Function2<Composer, Integer, Unit> {

    public final NewAndNextFragment fragment;

    public NewAndNextContentLambda(NewAndNextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer integer) {
        // Skips only when the low two bits of integer equal 2 and the composer is skipping; for
        // example 2 or 6 can skip, while 3 or 0 always compose.
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by isTraceInProgress, so neither runs when no
            // trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1565367985, integer, -1, "com.valbelio.itvplayer.ui.main.itvx.port.NewAndNextFragment.onCreateView.<anonymous>.<anonymous> (NewAndNextFragment.kt:84)");
            }
            ThemeKt.ItvTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-2025687780, true, new NewAndNextContentLambda2(fragment), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
