/*
 * Compose content lambda for the cast mini controller in MainActivity. When the group cannot be
 * skipped, it draws a Material Surface whose content is a remembered CastMiniControlsContent built
 * from the cast screen state and the activity. Trace start and end calls bracket this work only
 * while a composition trace is running.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.ui.main.MainActivity;
import com.valbelio.itvplayer.ui.main.casting.CastScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastMiniControllerContent implements Function2 {
    public final CastScreenState castState;
    public final MainActivity activity;

    public CastMiniControllerContent(CastScreenState castScreenState, MainActivity activity) {
        this.castState = castScreenState;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Skips only when bit 0 of changed is clear and bit 1 is set and the composer allows
        // skipping: changed 6 gives 6 & 3 = 2 and may skip, while changed 7 gives 3 and always
        // runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-280236094, changed, -1, "com.valbelio.itvplayer.ui.main.MainActivity.setupCastMiniController.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:271)");
            }
            // The inner content lambda is remembered under a fixed key, so recompositions reuse
            // one lambda instance instead of creating a new one each time.
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-646589690, true, new CastMiniControlsContent(this.castState, this.activity), composer, 54), composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
