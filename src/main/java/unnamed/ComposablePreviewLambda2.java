/*
 * Draws one of two composable previews with fixed sample data, chosen by the integer given at
 * construction. Id 0 shows CastScreen with a hand-built CastScreenState, and any other id shows
 * GuidanceBanner with a state taken from PreviewData. Both paths take the same steps: skip when
 * Compose allows it, open a trace section if tracing is on, fetch or create the remembered
 * callbacks, call the screen, then close the trace section. The callbacks are created once, on the
 * first composition, and read back from the composer's slots on later passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState;
import com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt;
import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerKt;
import com.valbelio.itv.core.player.previewdata.PreviewData;
import com.valbelio.itvplayer.ui.main.casting.CastScreenState;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastScreenKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposablePreviewLambda2 implements Function2 {
    /**
     * Branch selector. Only 0 draws the cast screen, and every other value draws the guidance
     * banner.
     */
    public final int id;

    public ComposablePreviewLambda2(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$CastScreenKt composableSingletons$CastScreenKt = ComposableSingletons$CastScreenKt.INSTANCE;
                // The low two bits of the changed flags equal 2 when the parameters are known to
                // be unchanged. If the composer is also skipping, the whole group is skipped and
                // nothing is drawn on this pass.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Trace start and end sit behind the same check, so any section opened here is
                // closed after CastScreen returns.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(791120488, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt.lambda$791120488.<anonymous> (CastScreen.kt:486)");
                }
                // Sample state built from fixed strings, booleans and numbers, used only for this
                // preview. The trailing int and the null are passed straight to the constructor.
                CastScreenState castScreenState = new CastScreenState("Sanditon", "", false, false, false, false, false, false, false, false, "Living Room TV", "S5,E1", null, 3000L, 10000L, null, false, 103408, null);
                // Each rememberedValue call reads the next slot. These five lookups must therefore
                // keep this order on every composition, or a slot would hand back a callback of
                // the wrong type.
                Object rememberedValue = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                // On the first composition the slot holds the empty marker, so a new callback is
                // created and stored. Later passes reuse it, and CastScreen receives the same
                // instances each time.
                if (rememberedValue == companion.getEmpty()) {
                    rememberedValue = new DefaultValueSupplier5(2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == companion.getEmpty()) {
                    rememberedValue2 = new PreviewLambdas(0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function2 function2 = (Function2) rememberedValue2;
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == companion.getEmpty()) {
                    rememberedValue3 = new DispatchingSupplier4(1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function02 = (Function0) rememberedValue3;
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == companion.getEmpty()) {
                    rememberedValue4 = new SettingsInitializerFactory(3);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function03 = (Function0) rememberedValue4;
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == companion.getEmpty()) {
                    rememberedValue5 = new DelegatingSupplier(4);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 function04 = (Function0) rememberedValue5;
                // The fourth parameter is passed as null. The callbacks go in this order:
                // function0, function2, then the three remaining Function0 values.
                CastScreenKt.CastScreen(castScreenState, function0, function2, null, function02, function03, function04, composer, 1794480, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposableSingletons$GuidanceBannerKt composableSingletons$GuidanceBannerKt = ComposableSingletons$GuidanceBannerKt.INSTANCE;
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-81925742, intValue2, -1, "com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt.lambda$-81925742.<anonymous> (GuidanceBanner.kt:207)");
                }
                // The banner state comes from PreviewData rather than being built here.
                GuidanceBannerState longGuidanceState$player_ui_release = PreviewData.INSTANCE.getLongGuidanceState$player_ui_release();
                // The same slot-order rule applies: these two callbacks are read in this order,
                // created once and then reused.
                Object rememberedValue6 = composer2.rememberedValue();
                Composer.Companion companion2 = Composer.Companion;
                if (rememberedValue6 == companion2.getEmpty()) {
                    rememberedValue6 = new GuidanceBannerCallback(0);
                    composer2.updateRememberedValue(rememberedValue6);
                }
                Function1 function1 = (Function1) rememberedValue6;
                Object rememberedValue7 = composer2.rememberedValue();
                if (rememberedValue7 == companion2.getEmpty()) {
                    rememberedValue7 = new PlaybackKeyHandler(0);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                Function1 function12 = (Function1) rememberedValue7;
                // The modifier is passed as null and the boolean as false.
                GuidanceBannerKt.GuidanceBanner(null, longGuidanceState$player_ui_release, function1, function12, false, composer2, 28032, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
