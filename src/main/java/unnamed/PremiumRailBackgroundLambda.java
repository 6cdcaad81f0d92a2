/*
 * A composable lambda that draws the premium rail background. It calls ITVXBackground_3IgeMak with
 * the theme's primary colour and with ComposableSingletons$PremiumRailKt.thirdLambda as the
 * content, and it skips that work when Compose says nothing changed.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.tilefactory.row.premiumrail.ComposableSingletons$PremiumRailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PremiumRailBackgroundLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changed2 = ((Integer) changed).intValue();
        ComposableSingletons$PremiumRailKt composableSingletons$PremiumRailKt = ComposableSingletons$PremiumRailKt.INSTANCE;
        // When the low two bits of changed equal 2 and the composer is skipping, no input changed,
        // so the group is skipped; otherwise the body runs.
        if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
            // Trace start and end are each guarded by isTraceInProgress, so nothing is recorded
            // when no trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(312256626, changed2, -1, "com.valbelio.itvplayer.tilefactory.row.premiumrail.ComposableSingletons$PremiumRailKt.lambda$312256626.<anonymous> (PremiumRail.kt:187)");
            }
            // Passing null leaves the first parameter at its default, and 384 and 1 are passed
            // through as the call's flag arguments.
            BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$PremiumRailKt.thirdLambda, composer2, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
