/*
 * Renders the live recommendations panel inside a BoxScope with fixed preview data: a tablet
 * WindowInfo, a preview panel state, a swipeable state that starts Expanded, and preview anchors.
 * The four callbacks are created once and kept in the composition through rememberedValue and
 * updateRememberedValue, so later recompositions reuse the same instances. When the incoming flags
 * and the composer allow it, the whole body is skipped with skipToGroupEnd. Trace events bracket
 * the body only while tracing is on.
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

public final class LiveRecommendationsPanelPreview implements Function3 {
    public LiveRecommendationsPanelPreview() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE.getClass();
        // Calling getClass on a null scope throws a NullPointerException before any composition
        // work starts.
        boxScope.getClass();
        // Skipping needs both the mask test on intValue and composer.getSkipping(); if either
        // fails, the panel is composed.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1350223179, intValue, -1, "com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt.lambda$-1350223179.<anonymous> (LiveRecommendationsPanel.kt:431)");
            }
            WindowInfo windowInfo = LiveRecommendationsPanelKt.tabletWindowInfo;
            LivePlayerState.RecommendationsPanelState recommendationsPanelState = LiveRecommendationsPanelKt.previewRecommendationsPanelState;
            // Swipe state is remembered through the composer and starts from
            // RecommendationsPanelSheetValue.Expanded.
            SwipeableState rememberSwipeableState = SwipeableKt.rememberSwipeableState(RecommendationsPanelSheetValue.Expanded, null, null, composer, 6, 6);
            WindowInfo windowInfo2 = LiveRecommendationsPanelKt.tabletWindowInfo;
            int i = WindowInfo.$stable;
            Map anchors = LiveRecommendationsPanelKt._access$rememberPreviewRecommendationsPanelAnchors(windowInfo2, composer, i);
            Composer composer2 = composer;
            // The remembered slots are read in a fixed order. On the first composition each read
            // finds the Empty marker and stores a new callback; later compositions read back the
            // stored one, so the four reads must keep this order.
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new EmailEntryClearAction(1);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new PreviewContentLambda3(1);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Function2 function2 = (Function2) rememberedValue2;
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new ThemeBackgroundRenderer(0);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function2 function22 = (Function2) rememberedValue3;
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new PanelSelectionCallback();
                composer2.updateRememberedValue(rememberedValue4);
            }
            // Passes the tablet window info and preview state, true as the third argument, the
            // remembered swipe state and anchors, and the four remembered callbacks. Nulls, false
            // and 0.0f fill the remaining slots, and WindowInfo.$stable is merged into the first
            // flag word.
            LiveRecommendationsPanelKt.LiveRecommendationsPanel_pglpRAY(windowInfo, recommendationsPanelState, true, rememberSwipeableState, anchors, null, false, null, 0.0f, 0.0f, function1, function2, function22, (Function2) rememberedValue4, null, composer2, i | 0x180180, 3510, 17312);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
