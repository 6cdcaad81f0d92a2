/*
 * A two-argument callback that takes a recommendation tile state and an index. It unboxes the
 * index, null-checks the state and returns Unit without acting on either one.
 */
package unnamed;

import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendationTileStateAction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LivePlayerState.RecommendationTileState recommendationTileState = (LivePlayerState.RecommendationTileState) obj;
        ((Integer) obj2).intValue();
        ComposableSingletons$LiveRecommendationsPanelKt composableSingletons$LiveRecommendationsPanelKt = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
        // getClass is only a null check, so a null tile state throws NullPointerException. A null
        // or non-Integer second argument already fails at the unboxing above.
        recommendationTileState.getClass();
        return Unit.INSTANCE;
    }
}
