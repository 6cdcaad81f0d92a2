/*
 * Builds the Compose content for the cast controls sheet. Compose calls invoke with the current
 * Composer and a changed-flags int. The method wraps a themed content lambda, bound to the
 * fragment, in the app theme, or skips the group when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastControlsContent implements Function2 {
    public final CastControlsSheetDialogFragment fragment;

    public CastControlsContent(CastControlsSheetDialogFragment castControlsSheetDialogFragment) {
        this.fragment = castControlsSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        CastControlsSheetDialogFragment.Companion companion = CastControlsSheetDialogFragment.Companion;
        // Low two bits equal to 2 mean no input changed; if the composer also allows skipping, the
        // previous output is reused.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are emitted only while a composition trace is recording, and
            // they must pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1686419940, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment.onCreateView.<anonymous>.<anonymous> (CastControlsSheetDialogFragment.kt:59)");
            }
            // rememberComposableLambda keeps one lambda instance across recompositions, so the
            // theme receives a stable argument.
            ThemeKt.ItvTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-906081401, true, new CastControlsThemedContent(this.fragment, 0), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
