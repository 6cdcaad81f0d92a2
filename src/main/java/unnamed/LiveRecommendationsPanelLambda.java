/*
 * Draws a preview of the live recommendations panel inside a box. It uses the preview window info
 * and panel state, a swipeable state that starts Collapsed, and anchors taken from the preview
 * window info. Four callbacks are created on the first composition and cached in the composer's
 * remembered slots, so every later recomposition gets the same objects back. When the change flags
 * show nothing changed and the composer is skipping, the group is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.feature.live.ui.player.controls.RecommendationsPanelSheetValue;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LiveRecommendationsPanelLambda implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        ComposableSingletons$LiveRecommendationsPanelKt singletons = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
        // Same skip rule as in other composables here: 0x10 set and 0x01 clear, so changed = 16
        // may skip but changed = 17 does not.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1296917122, changed, -1,
                        "com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt.lambda$1296917122.<anonymous> (LiveRecommendationsPanel.kt:384)");
            }
            WindowInfo windowInfo = LiveRecommendationsPanelKt.previewWindowInfo;
            LivePlayerState.RecommendationsPanelState panelState = LiveRecommendationsPanelKt.previewPanelState;
            // The swipe state starts collapsed and is remembered, so recomposition does not reset
            // how far the panel has been dragged.
            SwipeableState swipeableState = SwipeableKt.rememberSwipeableState(RecommendationsPanelSheetValue.Collapsed, null,
                    null, composer, 6, 6);
            WindowInfo anchorWindowInfo = LiveRecommendationsPanelKt.previewWindowInfo;
            int stable = WindowInfo.$stable;
            // The anchors are built from the same preview window info as the panel, so the swipe
            // positions match its size.
            Map anchors = LiveRecommendationsPanelKt._access$rememberPreviewRecommendationsPanelAnchors(anchorWindowInfo, composer, stable);
            // Each callback is created once and kept across recompositions
            Object first = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A slot equal to Empty has never been filled. The slots are read in a fixed order, so
            // adding, removing or reordering these four blocks would hand back a cached object of
            // the wrong type.
            if (first == companion.getEmpty()) {
                first = new PanelCallbackLambda(0);
                composer.updateRememberedValue(first);
            }
            Function1 firstCallback = (Function1) first;
            Object second = composer.rememberedValue();
            if (second == companion.getEmpty()) {
                second = new PanelActionLambda(1);
                composer.updateRememberedValue(second);
            }
            Function2 secondCallback = (Function2) second;
            Object third = composer.rememberedValue();
            if (third == companion.getEmpty()) {
                third = new PanelEventLambda(1);
                composer.updateRememberedValue(third);
            }
            Function2 thirdCallback = (Function2) third;
            Object fourth = composer.rememberedValue();
            if (fourth == companion.getEmpty()) {
                fourth = new PanelContentLambda();
                composer.updateRememberedValue(fourth);
            }
            // The trailing integers are Compose flags tied to the argument positions, so any
            // change to the argument list must update them as well.
            LiveRecommendationsPanelKt.LiveRecommendationsPanel_pglpRAY(windowInfo, panelState, false, swipeableState, anchors, null, false,
                    null, 0.0F, 0.0F, firstCallback, secondCallback, thirdCallback, (Function2) fourth, null, composer, stable | 0x180, 3510,
                    17376);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
