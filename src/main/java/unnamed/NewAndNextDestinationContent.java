/*
 * Draws the new-and-next screen as navigation destination content. The animation scope and
 * back-stack entry matter only for the trace decision, and the screen's own arguments are left at
 * their defaults.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.feature.newandnext.ui.NewAndNextScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NewAndNextDestinationContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {

    @Override // kotlin.jvm.functions.Function4
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        invoke(animatedContentScope, navBackStackEntry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope bind, NavBackStackEntry it, Composer composer, int i) {
        // The result is kept so the end event is emitted only when a start event was.
        final boolean traced = TraceChecks.shouldTrace(bind, it);
        if (traced) {
            ComposerKt.traceEventStart(593173278, i, -1, "com.valbelio.itvplayer.feature.newandnext.ComposableSingletons$NewAndNextDestinationKt.lambda$593173278.<anonymous> (NewAndNextDestination.kt:14)");
        }
        // The trailing 3 sets the low two default bits, one for each null argument, so nothing
        // from this lambda's inputs reaches the screen.
        NewAndNextScreenKt.NewAndNextScreen(null, null, composer, 0, 3);
        if (traced) {
            ComposerKt.traceEventEnd();
        }
    }
}
