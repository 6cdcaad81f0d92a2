/*
 * Composable lambda that draws the subscription confirmation background. It fills with the theme's
 * primary colour and places the shared background content inside, or skips the whole group when
 * Compose reports nothing changed.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.subscription.confirmation.ComposableSingletons$ConfirmationRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmationRouteBackgroundLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        int p2 = (Integer) obj2;
        ComposableSingletons$ConfirmationRouteKt singletons = ComposableSingletons$ConfirmationRouteKt.INSTANCE;
        // The low two bits of the changed mask equal 2 only when no argument changed; for example
        // 6 & 3 = 2, so a skipping composer jumps to the group end and draws nothing.
        boolean p3 = (p2 & 3) != 2;
        Composer composer = p1;
        if (!(p3 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end are paired, each guarded by the same isTraceInProgress
            // check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1520326322, p2, -1, "com.valbelio.itvplayer.subscription.confirmation.ComposableSingletons$ConfirmationRouteKt.lambda$1520326322.<anonymous> (ConfirmationRoute.kt:230)");
            }
            int i = MaterialTheme.$stable;
            BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer, i).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$ConfirmationRouteKt.backgroundContent, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
