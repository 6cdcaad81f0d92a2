/*
 * Composable content for ItvxMyItvxFragment's view: it wraps the content built by
 * ThemeContentLambda for the fragment in ItvTheme and emits trace events around that work when
 * tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentThemeLambda implements Function2 {
    public final ItvxMyItvxFragment fragment;

    public FragmentThemeLambda(ItvxMyItvxFragment itvxMyItvxFragment) {
        this.fragment = itvxMyItvxFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        // Skips only when the low two flag bits equal 2 and the composer allows skipping: flags 2
        // may skip, flags 0 or 3 always compose.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1265917489, intValue, -1, "com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment.onCreateView.<anonymous>.<anonymous> (ItvxMyItvxFragment.kt:266)");
            }
            // rememberComposableLambda keeps one lambda instance for this key across
            // recompositions, so ItvTheme receives a stable content argument.
            ThemeKt.ItvTheme(ComposableLambdaKt.rememberComposableLambda(1969829020, true, new ThemeContentLambda(this.fragment, 1), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
