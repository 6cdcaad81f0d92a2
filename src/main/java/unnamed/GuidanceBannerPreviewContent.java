/*
 * Composable content that renders the guidance banner with sample state. Unless Compose asks to
 * skip, it fetches a GuidanceBannerState from PreviewData. It then remembers two callback objects
 * in the composer, so the same instances are reused across recompositions, and passes state and
 * callbacks to GuidanceBanner. The work is wrapped in optional trace events.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState;
import com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt;
import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerKt;
import com.valbelio.itv.core.player.previewdata.PreviewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GuidanceBannerPreviewContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        ComposableSingletons$GuidanceBannerKt singletons = ComposableSingletons$GuidanceBannerKt.INSTANCE;
        // The skip path is taken when the low two bits of changed equal 2 and the composer is
        // skipping; for example changed = 6 gives 6 & 3 = 2, so a skipping composer jumps to the
        // group end and nothing is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are only recorded while a trace is running; the end call below checks
            // again on its own.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1991027169, changed, -1, "com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt.lambda$-1991027169.<anonymous> (GuidanceBanner.kt:192)");
            }

            GuidanceBannerState state = PreviewData.INSTANCE.getGuidanceState$player_ui_release();
            // rememberedValue reads the composer's slots in call order, so this read must stay
            // before the second one. On first composition it returns the empty marker and a new
            // ConstraintSetInit(0) is stored. Later compositions get that same object back.
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new ConstraintSetInit(0);
                composer.updateRememberedValue(firstRemembered);
            }

            Function1 firstCallback = (Function1)firstRemembered;
            // The second slot follows the same pattern with a ComposeCallbackDispatcher(0);
            // swapping these two blocks would hand each callback the other's stored object.
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new ComposeCallbackDispatcher(0);
                composer.updateRememberedValue(secondRemembered);
            }

            GuidanceBannerKt.GuidanceBanner(null, state, firstCallback, (Function1)secondRemembered, false, composer, 28032, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
