/*
 * Compose content lambda bound to one EvratoFragment that draws a Surface with default arguments,
 * whose content is a remembered composable lambda wrapping MatchCentreComposable for the same
 * fragment.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EvratoContentLambda implements Function2 {
    public final EvratoFragment fragment;

    public EvratoContentLambda(EvratoFragment evratoFragment) {
        this.fragment = evratoFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits of changed hold the parameter-change state; 2 means nothing changed, so
        // if the composer also allows skipping, the group is skipped and no Surface is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by isTraceInProgress so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(238338362, changed, -1, "com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (EvratoFragment.kt:68)");
            }
            // Keying rememberComposableLambda lets the composer keep the same lambda wrapper
            // across recompositions instead of building a new one each pass.
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(716657782, true, new MatchCentreComposable(this.fragment), composer, 54), composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
