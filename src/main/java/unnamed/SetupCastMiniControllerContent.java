/*
 * Builds the cast mini-controller content for the activity. It collects the cast controls view
 * model's UI state with lifecycle awareness and themes the controller only while that state is
 * non-null. The usual skip check lets an unchanged recomposition jump straight to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.ui.main.MainActivity;
import com.valbelio.itvplayer.ui.main.casting.CastScreenState;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsViewModel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SetupCastMiniControllerContent implements Function2 {
    public final MainActivity this$0;

    public SetupCastMiniControllerContent(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        MainActivity.Companion companion = MainActivity.Companion;
        // Skips only when the low two bits equal 2 and the composer allows skipping, e.g. flags 2
        // with skipping skip, while flags 0 or 3 always compose.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-181727538, intValue, -1, "com.valbelio.itvplayer.ui.main.MainActivity.setupCastMiniController.<anonymous> (MainActivity.kt:268)");
            }
            MainActivity mainActivity = this.this$0;
            // Collects a fresh value on each composition; a null state means nothing is drawn.
            CastScreenState castScreenState = (CastScreenState) FlowExtKt.collectAsStateWithLifecycle(((CastControlsViewModel) mainActivity.castControlsViewModel.getValue()).getUiState(), (Object) null, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 48, 14).getValue();
            // The empty branch still opens a replace group with its own key, so both branches
            // close with the shared endReplaceGroup.
            if (castScreenState == null) {
                composer.startReplaceGroup(2108805527);
            } else {
                composer.startReplaceGroup(2108805528);
                // The themed content lambda captures the current state and activity;
                // rememberComposableLambda keeps one instance across recompositions and updates
                // its captured values.
                ThemeKt.ItvTheme(ComposableLambdaKt.rememberComposableLambda(-280236094, true, new CastMiniControllerContent(castScreenState, mainActivity), composer, 54), composer, 6);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previously composed content in place without reading state.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
