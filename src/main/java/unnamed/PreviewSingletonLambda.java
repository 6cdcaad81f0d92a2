/*
 * Holds two unrelated two-argument lambdas, selected by kind. Kind 0 takes a recommendation tile
 * state and an integer, checks only that the state is non-null, and returns Unit without drawing
 * anything. Any other kind is a composable that paints a background in the theme's primary color
 * with fixed content, and skips that work when Compose reports that nothing changed.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$TabletExpandableChannelCardContentsKt;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSingletonLambda implements Function2 {
    public final int kind;

    public PreviewSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ComposableSingletons$LiveRecommendationsPanelKt composableSingletons$LiveRecommendationsPanelKt = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
                LivePlayerState.RecommendationTileState state = (LivePlayerState.RecommendationTileState) first;
                ((Integer) second).intValue();
                // getClass throws NullPointerException for a null state; this null check is the
                // lambda's only effect.
                state.getClass();
                return Unit.INSTANCE;
            default:
                ComposableSingletons$TabletExpandableChannelCardContentsKt composableSingletons$TabletExpandableChannelCardContentsKt = ComposableSingletons$TabletExpandableChannelCardContentsKt.INSTANCE;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // (changed & 3) == 2 means the force bit is clear and nothing changed. For
                // example, changed 2 with a skipping composer skips to the group end, while
                // changed 3 or a non-skipping composer draws.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1701700036, changed, -1, "com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$TabletExpandableChannelCardContentsKt.lambda$1701700036.<anonymous> (TabletExpandableChannelCardContents.kt:166)");
                    }
                    // The primary color comes from MaterialTheme in the current composition; the
                    // trailing 1 marks the null first argument as defaulted.
                    BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$TabletExpandableChannelCardContentsKt.backgroundContent, composer, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
