/*
 * Supplies several Compose content lambdas behind one Function2, choosing the body to run from the
 * id given at construction. Ids 0 to 2 take a Composer and an Integer of change flags: id 0 draws
 * a chevron icon for the cast screen, id 1 renders a guidance banner from preview state, and id 2
 * renders a next-episode card with fixed sample values. Each of these bodies skips itself when the
 * flags and composer allow, and wraps its work in optional trace events. Any other id expects a
 * WatchNext and an Integer and returns Unit without drawing.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState;
import com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt;
import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerKt;
import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState;
import com.valbelio.itv.core.player.onwardjourney.ui.ComposableSingletons$NextEpisodeCardKt;
import com.valbelio.itv.core.player.onwardjourney.ui.ComposableSingletons$YouMightLikeRailKt;
import com.valbelio.itv.core.player.onwardjourney.ui.NextEpisodeCardKt;
import com.valbelio.itv.core.player.previewdata.PreviewData;
import com.valbelio.itvplayer.core.model.watchnext.WatchNext;
import com.valbelio.itvplayer.core.ui.theme.ColorKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFactory implements Function2 {
    /**
     * Selects the branch of invoke; it is set once in the constructor, so an instance runs the
     * same body on every call.
     */
    public final int id;

    public ComposableFactory(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int n = this.id;
        if (n == 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            ComposableSingletons$CastScreenKt composableSingletons$CastScreenKt = ComposableSingletons$CastScreenKt.INSTANCE;
            // When the low two bits of the change flags equal 2 and the composer reports it may
            // skip, skipToGroupEnd keeps the earlier output instead of running the body; flags 6
            // give 6 & 3 = 2, so skipping is possible, while flags 7 give 3 and the body runs.
            if ((intValue & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Start and end are each guarded by isTraceInProgress and sit in the same branch,
                // so a trace event is only opened and closed together.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-18606116, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt.lambda$-18606116.<anonymous> (CastScreen.kt:381)");
                }
                // Draws the chevron-down drawable tinted Neutral100, with the close talkback
                // string as its content description for accessibility services.
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(com.valbelio.itvplayer.ui.R.drawable.ic_itvx_chevron_down_shallow, composer, 0), StringResources_androidKt.stringResource(com.valbelio.itvplayer.ui.R.string.talkback_close, composer, 0), null, ColorKt.getNeutral100(), composer, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
        if (n == 1) {
            Composer composer = (Composer) obj;
            int intValue2 = ((Integer) obj2).intValue();
            ComposableSingletons$GuidanceBannerKt composableSingletons$GuidanceBannerKt = ComposableSingletons$GuidanceBannerKt.INSTANCE;
            if ((intValue2 & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1651889782, intValue2, -1, "com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt.lambda$1651889782.<anonymous> (GuidanceBanner.kt:162)");
                }
                // The state comes from PreviewData, so the banner shows fixed sample content.
                GuidanceBannerState guidanceState = PreviewData.INSTANCE.getGuidanceState$player_ui_release();
                // Each callback is created only when the slot holds the Empty marker, that is on
                // first composition, then stored; later recompositions read back the same
                // instance. The two reads must keep this order, since remembered slots are matched
                // by position.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new GuidanceCallbackFactory(0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new DispatchLambda5(0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                GuidanceBannerKt.GuidanceBanner(null, guidanceState, function1, (Function1) rememberedValue2, false, composer, 28032, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
        if (n == 2) {
            Composer composer = (Composer) obj;
            int intValue3 = ((Integer) obj2).intValue();
            ComposableSingletons$NextEpisodeCardKt composableSingletons$NextEpisodeCardKt = ComposableSingletons$NextEpisodeCardKt.INSTANCE;
            if ((intValue3 & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(64203712, intValue3, -1, "com.valbelio.itv.core.player.onwardjourney.ui.ComposableSingletons$NextEpisodeCardKt.lambda$64203712.<anonymous> (NextEpisodeCard.kt:166)");
                }
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new NextEpisodeLambda(0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // The card gets a hand-built NextEpisodeState with a placeholder URL, a long title
                // meant to show two-line truncation, and an episode label.
                NextEpisodeCardKt.NextEpisodeCard(null, (Function1) rememberedValue3, new NextEpisodeState(false, false, 0L, 0L, null, "testUrl", "Show or news title truncated after 2 lines lorem lorem lorem lorem lorem lorem...", "Episode 2", 0, false, false, 1823, null), 10, 0.75f, composer, 27696, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
        // Used for every id other than 0, 1 and 2; the casts throw ClassCastException if the
        // arguments are not a WatchNext and an Integer.
        WatchNext watchNext = (WatchNext) obj;
        ((Integer) obj2).intValue();
        ComposableSingletons$YouMightLikeRailKt composableSingletons$YouMightLikeRailKt = ComposableSingletons$YouMightLikeRailKt.INSTANCE;
        return Unit.INSTANCE;
    }
}
