/*
 * Composable body built for the collection page fragment. It wraps a remembered screen-content
 * lambda for the fragment in ItvTheme, and skips the whole group when Compose allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.ui.main.itvx.port.CollectionPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItvThemeContent implements Function2 {
    public final CollectionPageFragment fragment;

    public ItvThemeContent(CollectionPageFragment collectionPageFragment) {
        this.fragment = collectionPageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The group is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed 6 has low bits 2 and can skip, while 0 or 1 always
        // composes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Trace start and trace end each run only while a trace is in progress, and they
            // bracket the ItvTheme call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-132940783, changed, -1, "com.valbelio.itvplayer.ui.main.itvx.port.CollectionPageFragment.onCreateView.<anonymous>.<anonymous> (CollectionPageFragment.kt:44)");
            }
            // The inner content lambda is remembered under a fixed key, so the same
            // CollectionPageScreenContent, with variant 0, is reused across recompositions.
            ThemeKt.ItvTheme(ComposableLambdaKt.rememberComposableLambda(460109692, true, new CollectionPageScreenContent(this.fragment, 0), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
