/*
 * Renders one of three Compose previews chosen by variant: 0 draws the cast control screen with a
 * fixed CastScreenState, 1 draws the guidance banner with long preview guidance, and any other
 * value draws a Surface holding the series-end layout content. Each branch follows the same
 * pattern. It skips when Compose reports no change; otherwise it opens a trace section if tracing
 * is on, fetches or creates its remembered callbacks, calls the target composable and closes the
 * trace section. Instances hold no state beyond variant, so the same object can be invoked on
 * every recomposition.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState;
import com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt;
import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerKt;
import com.valbelio.itv.core.player.onwardjourney.ui.ComposableSingletons$OnwardJourneySeriesEndLayoutKt;
import com.valbelio.itv.core.player.previewdata.PreviewData;
import com.valbelio.itvplayer.ui.main.casting.CastScreenState;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastScreenKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposablePreviewLambda implements Function2 {
    // Selects which preview content this instance renders.
    public final int variant;

    public ComposablePreviewLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposableSingletons$CastScreenKt.INSTANCE.getClass();
                // Bits 0 and 1 of the changed flags equal 2 only when nothing changed, and
                // skipping also needs a composer that allows it. For example, flags 2 with a
                // skipping composer jump to skipToGroupEnd, while flags 0, 1 or 3, or a composer
                // that is not skipping, render the screen.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing is checked separately at start and end, so traceEventEnd runs
                        // only when a matching traceEventStart did; the key and label only
                        // identify the source lambda.
                        ComposerKt.traceEventStart(1799035106, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt.lambda$1799035106.<anonymous> (CastScreen.kt:458)");
                    }
                    // Unlike the callbacks below, this state object is rebuilt on every pass
                    // through this branch.
                    CastScreenState castScreenState = new CastScreenState("Sanditon", "", false, false, false, true, false, false, false, false, "Living Room TV", "S5,E1", null, 3000L, 10000L, null, false, 103376, null);
                    // Each rememberedValue call reads the next slot in order, so the five lookups
                    // must keep their sequence. On first composition the slot holds the Empty
                    // sentinel and a new callback is stored; later passes reuse that same
                    // instance.
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new FactoryCallback(1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new ComposeSingletonLambda(0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function2 function2 = (Function2) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new InitializerFunction0(2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new TabletPortraitEditStrategyInitializer(1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function03 = (Function0) rememberedValue4;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == companion.getEmpty()) {
                        rememberedValue5 = new TabletLandscapeEditStrategyInitializer(3);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // The fourth argument is passed as null, and the two trailing ints are the
                    // changed and default masks Compose expects after the composer.
                    CastScreenKt.CastScreen(castScreenState, function0, function2, null, function02, function03, (Function0) rememberedValue5, composer, 1794480, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Inputs are unchanged, so the composer keeps the output it drew last time for
                    // this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposableSingletons$GuidanceBannerKt.INSTANCE.getClass();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1703181053, intValue2, -1, "com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt.lambda$-1703181053.<anonymous> (GuidanceBanner.kt:237)");
                    }
                    // The banner content comes from the shared PreviewData instance rather than
                    // from a state built here.
                    GuidanceBannerState longGuidanceState$player_ui_release = PreviewData.INSTANCE.getLongGuidanceState$player_ui_release();
                    // Two callbacks are remembered in slot order, as in the cast branch, so they
                    // keep their identity across recompositions.
                    Object rememberedValue6 = composer2.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (rememberedValue6 == companion2.getEmpty()) {
                        rememberedValue6 = new ControlsActionLambda(0);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    Function1 function1 = (Function1) rememberedValue6;
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (rememberedValue7 == companion2.getEmpty()) {
                        rememberedValue7 = new BannerSemanticsLambda(0);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    // The first argument is null and the fifth is false; the remaining ints are
                    // the composer masks.
                    GuidanceBannerKt.GuidanceBanner(null, longGuidanceState$player_ui_release, function1, (Function1) rememberedValue7, false, composer2, 28032, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 lands here, so an unexpected value renders the
            // series-end preview rather than failing.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                ComposableSingletons$OnwardJourneySeriesEndLayoutKt.INSTANCE.getClass();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(628909901, intValue3, -1, "com.valbelio.itv.core.player.onwardjourney.ui.ComposableSingletons$OnwardJourneySeriesEndLayoutKt.lambda$628909901.<anonymous> (OnwardJourneySeriesEndLayout.kt:37)");
                    }
                    // Only the composer and the stored seriesEndLayoutLambdaFirst content carry
                    // real values; the other arguments are nulls and zeros, passed along with the
                    // default mask.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, (Function2) ComposableSingletons$OnwardJourneySeriesEndLayoutKt.seriesEndLayoutLambdaFirst, composer3, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
