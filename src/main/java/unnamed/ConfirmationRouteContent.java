/*
 * Supplies the confirmation route's content as a composable lambda. invoke either skips, or calls
 * ConfirmationRouteKt.ConfirmationScreen with system-bar padding and the captured window info, UI
 * state, view model and dismiss callback. The error-message callback is a bound reference to the
 * view model's onErrorMessageShown. It is kept in the composer's remembered slot and rebuilt only
 * when the view model instance changes.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.subscription.confirmation.ConfirmationRouteKt;
import com.valbelio.itvplayer.subscription.confirmation.ConfirmationRouteKt$OnErrorMessageShown;
import com.valbelio.itvplayer.subscription.confirmation.ConfirmationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ConfirmationRouteContent implements Function2 {
    public final WindowInfo $windowInfo;
    public final ConfirmationViewModel.ConfirmationUiState $uiState;
    public final ConfirmationViewModel $viewModel;
    public final Function0 $onDismiss;

    public ConfirmationRouteContent(WindowInfo windowInfo, ConfirmationViewModel.ConfirmationUiState confirmationUiState, ConfirmationViewModel confirmationViewModel, Function0 function0) {
        this.$windowInfo = windowInfo;
        this.$uiState = confirmationUiState;
        this.$viewModel = confirmationViewModel;
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object confirmationRouteKt$OnErrorMessageShown;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the mask decide skipping. With intValue 6, 6 & 3 is 2, so if the
        // composer also reports skipping the body is bypassed by skipToGroupEnd. With intValue 1,
        // 1 & 3 is 1 and the screen is composed.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end of the trace are both gated on isTraceInProgress, so a trace begun
            // here is closed after ConfirmationScreen returns.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1565208657, intValue, -1, "com.valbelio.itvplayer.subscription.confirmation.ConfirmationRoute.<anonymous> (ConfirmationRoute.kt:64)");
            }
            Modifier systemBarsPadding = WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
            ConfirmationViewModel confirmationViewModel = this.$viewModel;
            boolean changedInstance = composer.changedInstance(confirmationViewModel);
            Object rememberedValue = composer.rememberedValue();
            // An empty slot or a different view model instance triggers a new reference; otherwise
            // the stored one is reused, so the callback keeps one identity between recompositions.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                ConfirmationRouteKt$OnErrorMessageShown confirmationRouteKt$OnErrorMessageShown2 = new ConfirmationRouteKt$OnErrorMessageShown(0, confirmationViewModel, ConfirmationViewModel.class, "onErrorMessageShown", "onErrorMessageShown()V", 0);
                composer.updateRememberedValue(confirmationRouteKt$OnErrorMessageShown2);
                confirmationRouteKt$OnErrorMessageShown = confirmationRouteKt$OnErrorMessageShown2;
            } else {
                confirmationRouteKt$OnErrorMessageShown = rememberedValue;
            }
            // isUserEmailVerified is queried on every composition that is not skipped, and the
            // view model is also passed directly.
            ConfirmationRouteKt.ConfirmationScreen(systemBarsPadding, this.$windowInfo, this.$uiState, (Function0) ((KFunction) confirmationRouteKt$OnErrorMessageShown), this.$viewModel.isUserEmailVerified(), this.$onDismiss, this.$viewModel, composer, WindowInfo.$stable << 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
