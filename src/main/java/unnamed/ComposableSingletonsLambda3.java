/*
 * Holds three composable lambdas, chosen by kind. Kind 0 and every kind other than 0 and 1 each
 * draw ITVXBackground in the theme's primary colour, around the shared content lambda of the
 * EnterDOBScreen singletons or the ThankYouScreen singletons respectively. Both skip their work
 * when Compose reports nothing changed. Kind 1 only touches its singleton and null-checks the tile
 * state, then returns Unit.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.registration.signup.enterdob.ComposableSingletons$EnterDOBScreenKt;
import com.valbelio.itvplayer.registration.signup.thankyou.ComposableSingletons$ThankYouScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsLambda3 implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;

    public ComposableSingletonsLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposableSingletons$EnterDOBScreenKt composableSingletons$EnterDOBScreenKt = ComposableSingletons$EnterDOBScreenKt.INSTANCE;
                // The group is skipped when the low two bits of the flags equal 2 and the composer
                // allows skipping. For example, flags 6 give 6 & 3 = 2, so the body is skipped if
                // the composer permits it. Flags 7 give 3, so the background is always drawn.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2068852675, intValue, -1, "com.valbelio.itvplayer.registration.signup.enterdob.ComposableSingletons$EnterDOBScreenKt.lambda$2068852675.<anonymous> (EnterDOBScreen.kt:446)");
                    }
                    // getColors reads the Colors from the current composition, so the background
                    // follows whatever MaterialTheme is in scope at this point.
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int $changed = MaterialTheme.$stable;
                    // The content lambda is a static field of the EnterDOBScreen singletons
                    // object, so every composition draws the same shared content inside the
                    // background.
                    BackgroundsKt.ITVXBackground_3IgeMak(null, materialTheme.getColors(composer, $changed).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$EnterDOBScreenKt.content, composer, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LivePlayerState.RecommendationTileState recommendationTileState = (LivePlayerState.RecommendationTileState) obj;
                ((Integer) obj2).intValue();
                // Reading INSTANCE makes sure the singleton class is initialised. getClass on the
                // tile state throws NullPointerException for null. Otherwise the branch draws
                // nothing and returns Unit.
                ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE.getClass();
                recommendationTileState.getClass();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposableSingletons$ThankYouScreenKt composableSingletons$ThankYouScreenKt = ComposableSingletons$ThankYouScreenKt.INSTANCE;
                // Same skip rule as kind 0: the low two bits equal to 2 plus a skipping composer
                // bypass the body.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1620462911, intValue2, -1, "com.valbelio.itvplayer.registration.signup.thankyou.ComposableSingletons$ThankYouScreenKt.lambda$-1620462911.<anonymous> (ThankYouScreen.kt:230)");
                    }
                    MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                    int $changed2 = MaterialTheme.$stable;
                    // Matches the kind 0 branch, but wraps the ThankYouScreen singletons' content
                    // lambda.
                    BackgroundsKt.ITVXBackground_3IgeMak(null, materialTheme2.getColors(composer2, $changed2).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$ThankYouScreenKt.content, composer2, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
