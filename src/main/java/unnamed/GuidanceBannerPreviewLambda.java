/*
 * Compose lambda that renders GuidanceBanner with preview state from PreviewData and two
 * remembered callbacks, skipping all work when the composer reports nothing changed. Each callback
 * is created once for its composition slot and reused on later recompositions, so the banner
 * receives stable function instances.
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

public final class GuidanceBannerPreviewLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ComposableSingletons$GuidanceBannerKt composableSingletons$GuidanceBannerKt = ComposableSingletons$GuidanceBannerKt.INSTANCE;
        // When the low two bits of changed equal 2 and skipping is allowed, nothing is emitted and
        // the remembered slots are left untouched.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1734817456, changed, -1, "com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt.lambda$1734817456.<anonymous> (GuidanceBanner.kt:177)");
            }
            GuidanceBannerState state = PreviewData.INSTANCE.getGuidanceState$player_ui_release();
            // rememberedValue returns the Empty marker on the first composition; only then is a
            // new GuidanceActionCallback created and stored, so later passes reuse it.
            Object rememberedAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = new GuidanceActionCallback(0);
                composer.updateRememberedValue(rememberedAction);
            }
            Function1 function1 = (Function1) rememberedAction;
            // This call reads the next slot, so the two remember blocks must keep this order
            // across recompositions or each would get the other's stored callback.
            Object rememberedCancel = composer.rememberedValue();
            if (rememberedCancel == companion.getEmpty()) {
                rememberedCancel = new CancelCallback(0);
                composer.updateRememberedValue(rememberedCancel);
            }
            GuidanceBannerKt.GuidanceBanner(null, state, function1, (Function1) rememberedCancel, false, composer, 28032, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
