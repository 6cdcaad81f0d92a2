/*
 * Preview lambda that draws the stored seekBarLambdaOne content on the app background. Unless
 * Compose can skip it, it calls the background composable with the theme's primary color, with
 * trace events around the call when tracing is on.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$SeekBarKt;
import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeekBarBackgroundPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ComposableSingletons$SeekBarKt composableSingletons$SeekBarKt = ComposableSingletons$SeekBarKt.INSTANCE;
        // Skips only when the low two flag bits equal 2 and the composer allows it; 3, for
        // example, always composes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-698218786, intValue, -1, "com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$SeekBarKt.lambda$-698218786.<anonymous> (SeekBar.kt:664)");
            }
            // The first argument is null. The color is read from MaterialTheme on each
            // composition, so a theme change is picked up.
            BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$SeekBarKt.seekBarLambdaOne, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
