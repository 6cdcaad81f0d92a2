/*
 * Picks the content for an animated network-login transition, showing the success screen for the
 * SUCCESS target and the default screen for any other value. The captured UI state, message and
 * the continue and retry callbacks are forwarded as needed. Each branch opens its own replace
 * group with a distinct key, so switching between them swaps the composed subtree. Tracing markers
 * are added around the body when a trace is running.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.networklogin.UiState;
import com.valbelio.itvplayer.networklogin.component.NetworkLoginDefaultContentKt;
import com.valbelio.itvplayer.networklogin.component.NetworkLoginSuccessContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class NetworkLoginAnimatedContent implements Function4 {
    public final Function0 $onContinue;
    public final Function0 $onRetry;
    public final String $redeliverRequestMessage;
    public final UiState $uiState;

    public NetworkLoginAnimatedContent(UiState uiState, String str, Function0 function0, Function0 function02) {
        this.$uiState = uiState;
        this.$redeliverRequestMessage = str;
        this.$onContinue = function0;
        this.$onRetry = function02;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p, Object p1, Object p2, Object p3) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) p;
        ContentTransitionType contentTransitionType = (ContentTransitionType) p1;
        Composer composer = (Composer) p2;
        int i = (Integer) p3;
        // These getClass calls throw NullPointerException on a null scope or target before
        // anything is composed.
        animatedContentScope.getClass();
        contentTransitionType.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-20974079, i, -1, "com.valbelio.itvplayer.networklogin.component.NetworkLoginAnimatedContent.<anonymous> (NetworkLoginAnimatedContent.kt:40)");
        }
        // Compared by identity, so only the SUCCESS constant picks the success branch.
        if (contentTransitionType == ContentTransitionType.SUCCESS) {
            composer.startReplaceGroup(-2068484865);
            Function0 function0 = this.$onContinue;
            // The wrapper around onContinue is rebuilt only when the callback changes or when the
            // slot is still empty on first composition; otherwise the remembered instance is
            // reused.
            boolean zChanged = composer.changed(function0);
            Object objRememberedValue = composer.rememberedValue();
            // On first composition rememberedValue returns the Empty sentinel, so the wrapper is
            // created and stored then.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ae4(1, function0);
                composer.updateRememberedValue(objRememberedValue);
            }
            NetworkLoginSuccessContentKt.NetworkLoginSuccessContent(null, (Function0) objRememberedValue, composer, 0, 1);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2068408326);
            // The default screen gets the raw onContinue, not the remembered wrapper used in the
            // success branch.
            NetworkLoginDefaultContentKt.NetworkLoginDefaultContent(null, this.$uiState, this.$redeliverRequestMessage, this.$onRetry, this.$onContinue, composer, 0, 1);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
