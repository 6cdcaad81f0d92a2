/*
 * Function2 bundling three bodies, chosen by the id fixed at construction. Id 0 draws the email
 * entry screen background, id 1 accepts a recommendation tile and an index and does nothing, and
 * any other id draws the sign-up header with a fixed progress value. Both drawing branches follow
 * the same pattern: they skip when the changed mask shows no change and the composer can skip, and
 * otherwise bracket the work with paired trace start and end events.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.registration.ComposableSingletons$EmailEntryScreenKt;
import com.valbelio.itvplayer.registration.signup.common.ComposableSingletons$SignUpHeaderKt;
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderKt;
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda3 implements Function2 {
    public final int $id;

    public PreviewContentLambda3(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposableSingletons$EmailEntryScreenKt emailEntrySingletons = ComposableSingletons$EmailEntryScreenKt.INSTANCE;
                // (intValue & 3) == 2 means no argument changed; for example, a mask of 2 with a
                // skipping composer jumps to the group end and draws nothing.
                boolean z = (intValue & 3) != 2;
                if (!(z || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-357622754, intValue, -1, "com.valbelio.itvplayer.registration.ComposableSingletons$EmailEntryScreenKt.lambda$-357622754.<anonymous> (EmailEntryScreen.kt:692)");
                    }
                    // Fills with the theme's primary colour and wraps the email entry singletons'
                    // shared background content.
                    BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$EmailEntryScreenKt.backgroundContent, composer, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LivePlayerState.RecommendationTileState p1 = (LivePlayerState.RecommendationTileState) obj;
                ((Integer) obj2).intValue();
                ComposableSingletons$LiveRecommendationsPanelKt panelSingletons = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposableSingletons$SignUpHeaderKt headerSingletons = ComposableSingletons$SignUpHeaderKt.INSTANCE;
                // Same skip test as the id 0 branch, applied to this branch's mask.
                boolean z2 = (intValue2 & 3) != 2;
                if (!(z2 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942129511, intValue2, -1, "com.valbelio.itvplayer.registration.signup.common.ComposableSingletons$SignUpHeaderKt.lambda$-942129511.<anonymous> (SignUpHeader.kt:78)");
                    }
                    // The header gets the constant pair 1 and 4 rather than a value derived from
                    // any state.
                    SignUpHeaderProgress signUpHeaderProgress = new SignUpHeaderProgress(1, 4);
                    // The tablet flag comes from the remembered window info, so the header's
                    // layout follows the current window.
                    boolean isTablet = WindowInfoKt.rememberWindowInfo(composer2, 0).isTablet();
                    // The callback is created once and stored in the composer's remembered slot.
                    // Later recompositions find a non-empty value and reuse the same
                    // InitializerFunction02 instance.
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new InitializerFunction02(3);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    SignUpHeaderKt.SignUpHeader(signUpHeaderProgress, (Function0) rememberedValue, isTablet, composer2, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
