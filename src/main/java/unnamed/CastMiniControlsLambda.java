/*
 * Composable lambda body that draws a Surface with default arguments and the shared surface
 * content, and skips or traces the group as the Compose runtime requests.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.ui.main.casting.castminicontrols.ComposableSingletons$CastMiniControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastMiniControlsLambda implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        ComposableSingletons$CastMiniControlsKt singletons = ComposableSingletons$CastMiniControlsKt.INSTANCE;
        // The group is skipped only when the low two bits of the changed flags equal 2 and the
        // composer says it may skip. For example, changed 6 gives 6 & 3 = 2, so a skipping
        // composer jumps to the group end.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are emitted only while a trace is in progress, so they stay
            // paired around the Surface call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-702462067, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.castminicontrols.ComposableSingletons$CastMiniControlsKt.lambda$-702462067.<anonymous> (CastMiniControls.kt:305)");
            }
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0F, (Function2) ComposableSingletons$CastMiniControlsKt.surfaceContent, composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
