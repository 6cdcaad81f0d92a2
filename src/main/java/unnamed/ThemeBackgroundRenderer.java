/*
 * Chooses between two behaviors by caseId. Case 0 throws on a null tile-state argument and
 * otherwise returns Unit without drawing anything. Every other caseId treats the arguments as a
 * Composer and a changed mask, and emits a background filled with the theme's primary color around
 * the stored background content, wrapped in optional trace events.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.registration.signup.common.ComposableSingletons$SignUpHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeBackgroundRenderer implements Function2 {
    public final int caseId;

    public ThemeBackgroundRenderer(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                LivePlayerState.RecommendationTileState recommendationTileState = (LivePlayerState.RecommendationTileState) obj;
                ((Integer) obj2).intValue();
                ComposableSingletons$LiveRecommendationsPanelKt composableSingletons$LiveRecommendationsPanelKt = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
                recommendationTileState.getClass();
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$SignUpHeaderKt composableSingletons$SignUpHeaderKt = ComposableSingletons$SignUpHeaderKt.INSTANCE;
                // The whole group is skipped when the low two bits equal 2 and the composer allows
                // skipping: a mask of 6 can skip, while 7 always draws.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and trace end are each emitted only while a trace is in
                    // progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(875599875, intValue, -1,
                                "com.valbelio.itvplayer.registration.signup.common.ComposableSingletons$SignUpHeaderKt.lambda$875599875.<anonymous> (SignUpHeader.kt:77)");
                    }
                    // The colors are read through the composer, so the primary color follows the
                    // current MaterialTheme; 384 and 1 are passed as the flag masks.
                    BackgroundsKt.ITVXBackground_3IgeMak(null,
                            MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
                            (Function2) ComposableSingletons$SignUpHeaderKt.backgroundContent, composer, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
