/*
 * Compose lambda over a BoxScope that renders LiveRecommendationsPanel with fixed preview data.
 * That data is a mobile WindowInfo, a preview panel state, a swipeable state that starts
 * Collapsed, and anchors computed from the window info. Four callbacks are created once and kept
 * in the composer's remembered slots, so later recompositions reuse the same instances. Trace
 * events bracket the work while a trace is in progress. The whole body is skipped when the changed
 * flags and the composer allow it.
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

public final class LiveRecommendationsPanelPreview2 implements Function3 {
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      BoxScope scope = (BoxScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int value = ((Integer)changedArg).intValue();
      ComposableSingletons$LiveRecommendationsPanelKt singletons = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
      // getClass serves only as a null check, so a null scope throws NullPointerException here.
      scope.getClass();
      // Mask 17 keeps two bits, and skipping happens only when they equal 16 and the composer
      // allows it; values 16 and 48 pass the mask test, while 17 does not.
      if ((value & 17) == 16) {
         if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(352133005, value, -1, "com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt.lambda$352133005.<anonymous> (LiveRecommendationsPanel.kt:408)");
      }

      WindowInfo info = LiveRecommendationsPanelKt.mobileWindowInfo;
      LivePlayerState.RecommendationsPanelState previewState = LiveRecommendationsPanelKt.previewRecommendationsPanelState;
      // The swipe state starts at Collapsed and is remembered by the composer, so it survives
      // recomposition.
      SwipeableState<RecommendationsPanelSheetValue> swipeableState = SwipeableKt.<RecommendationsPanelSheetValue>rememberSwipeableState(RecommendationsPanelSheetValue.Collapsed, null, null, composer, 6, 6);
      WindowInfo anchorInfo = LiveRecommendationsPanelKt.mobileWindowInfo;
      int stable = WindowInfo.$stable;
      Map anchors = LiveRecommendationsPanelKt._access$rememberPreviewRecommendationsPanelAnchors(anchorInfo, composer, stable);
      // The remembered slots are read in a fixed order because Compose matches them by position;
      // reordering these reads or making them conditional would return the wrong stored objects.
      Object rememberedSelection = composer.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      // On first composition each slot holds the Empty marker, so a new object is created and
      // stored; later passes get the stored one back.
      if (rememberedSelection == Composer.Companion.getEmpty()) {
         rememberedSelection = new PreviewSelectionCallback();
         composer.updateRememberedValue(rememberedSelection);
      }

      Function1 selectionCallback = (Function1)rememberedSelection;
      Object rememberedSingleton = composer.rememberedValue();
      if (rememberedSingleton == companion.getEmpty()) {
         rememberedSingleton = new PreviewSingletonLambda(0);
         composer.updateRememberedValue(rememberedSingleton);
      }

      Function2 function2 = (Function2)rememberedSingleton;
      Object rememberedContent = composer.rememberedValue();
      if (rememberedContent == companion.getEmpty()) {
         rememberedContent = new PreviewContentProvider(0);
         composer.updateRememberedValue(rememberedContent);
      }

      Function2 contentProvider = (Function2)rememberedContent;
      Object rememberedPeekContent = composer.rememberedValue();
      if (rememberedPeekContent == companion.getEmpty()) {
         // This slot holds an IndexedComposableLambda with index 1, while the two before it use
         // index 0 of their own classes.
         rememberedPeekContent = new IndexedComposableLambda(1);
         composer.updateRememberedValue(rememberedPeekContent);
      }

      Function2 peekContentProvider = (Function2)rememberedPeekContent;
      // The last three integers go to the callee's flag parameters as fixed values, with
      // WindowInfo.$stable OR'ed into the first of them.
      LiveRecommendationsPanelKt.LiveRecommendationsPanel_pglpRAY(info, previewState, false, swipeableState, anchors, null, false, null, 0.0F, 0.0F, selectionCallback, function2, contentProvider, peekContentProvider, null, composer, stable | 384, 3510, 17376);
      // The trace flag is read again rather than cached, so the end event mirrors the start check
      // above.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }
}
