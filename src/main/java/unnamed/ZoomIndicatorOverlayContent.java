/*
 * Composable content for an AnimatedVisibility block that shows the zoom indicator with its
 * default arguments, wrapped in the Compose tracing calls.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.controls.ui.ZoomIndicatorKt;
import com.valbelio.itv.core.player.ui.ComposableSingletons$ZoomablePlayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ZoomIndicatorOverlayContent implements Function3 {
    public ZoomIndicatorOverlayContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        ComposableSingletons$ZoomablePlayerKt composableSingletons$ZoomablePlayerKt = ComposableSingletons$ZoomablePlayerKt.INSTANCE;
        // getClass only null-checks the scope, which is otherwise unused.
        AnimatedVisibility.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1246905864, i, -1, "com.valbelio.itv.core.player.ui.ComposableSingletons$ZoomablePlayerKt.lambda$-1246905864.<anonymous> (ZoomablePlayer.kt:66)");
        }
        // There is no skip check here, so ZoomIndicator is called on every invocation. The
        // trailing 1 sets bit 0 of the default mask, so the null first argument is replaced by
        // ZoomIndicator's own default, and 0 passes no changed flags.
        ZoomIndicatorKt.ZoomIndicator(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
