/*
 * Singleton composable body that draws a material Surface with default styling around a shared
 * content lambda, and skips its work when Compose reports nothing changed.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerMetaControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetaControlsSurfaceLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$PlayerMetaControlsKt singletons = ComposableSingletons$PlayerMetaControlsKt.INSTANCE;
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer also allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace start and trace end sit under the same check, so a started trace event is
            // closed after the Surface call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1558371231, intValue, -1, "com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerMetaControlsKt.lambda$-1558371231.<anonymous> (PlayerMetaControls.kt:124)");
            }
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, (Function2) ComposableSingletons$PlayerMetaControlsKt.surfaceLambda, composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Moves past this group's recorded content so the previous output is reused.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
