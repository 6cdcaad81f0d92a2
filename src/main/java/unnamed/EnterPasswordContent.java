/*
 * Composable content lambda for the enter-password dialog. It reads the window's size class and
 * builds or reuses remembered callbacks for the password state, UI state, visibility state and
 * view model. It passes these, together with the captured focus manager and dismiss callback, to
 * EnterPassword. Each callback is stored in the composer's slot table and rebuilt only when the
 * values it captures change, so EnterPassword receives the same instances between recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.password.EnterPasswordDialogKt;
import com.valbelio.itvplayer.ui.profile.password.EnterPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: EnterPasswordDialog.kt */
public final class EnterPasswordContent implements Function2 {
    public final WindowInfo $windowInfo;
    public final FocusManager $focusManager;
    public final MutableState $passwordState;
    public final Function1 $onPasswordChanged;
    public final EnterPasswordViewModel.UiState $uiState;
    public final EnterPasswordViewModel $viewModel;
    public final Function0 $onDismiss;
    public final MutableState $visibilityState;

    public EnterPasswordContent(WindowInfo windowInfo, FocusManager focusManager, MutableState mutableState, Function1 function1, EnterPasswordViewModel.UiState uiState, EnterPasswordViewModel enterPasswordViewModel, Function0 function0, MutableState mutableState2) {
        this.$windowInfo = windowInfo;
        this.$focusManager = focusManager;
        this.$passwordState = mutableState;
        this.$onPasswordChanged = function1;
        this.$uiState = uiState;
        this.$viewModel = enterPasswordViewModel;
        this.$onDismiss = function0;
        this.$visibilityState = mutableState2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        // The body runs unless the flags report no change (low bits equal to 2) and the composer
        // allows skipping.
        if (((i & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(131643250, i, -1, "com.valbelio.itvplayer.ui.profile.password.EnterPasswordDialog.<anonymous> (EnterPasswordDialog.kt:114)");
            }
            // EnterPassword receives "not tablet" rather than "tablet", so a phone-sized window
            // passes true.
            boolean notTablet = !this.$windowInfo.isTablet();
            boolean isLandscape = this.$windowInfo.isLandscape();
            // Remembered values are read back in the order they were written on the previous pass.
            // These rememberedValue calls must keep their order, or each one would read another
            // slot's callback.
            boolean changed = composer.changed(this.$passwordState);
            Object passwordAction = composer.rememberedValue();
            if (changed || passwordAction == Composer.Companion.getEmpty()) {
                passwordAction = new MutableStateLambda(this.$passwordState, 0);
                composer.updateRememberedValue(passwordAction);
            }
            boolean uiStateChanged = composer.changedInstance(this.$uiState);
            Object uiStateAction = composer.rememberedValue();
            if (uiStateChanged || uiStateAction == Composer.Companion.getEmpty()) {
                uiStateAction = new ValueLambda(this.$uiState, 1);
                composer.updateRememberedValue(uiStateAction);
            }
            // This callback has no change check. It is created once and keeps the first visibility
            // state object even if a different one is captured later.
            Object visibilityAction = composer.rememberedValue();
            if (visibilityAction == Composer.Companion.getEmpty()) {
                visibilityAction = new StateLambda(this.$visibilityState, 2);
                composer.updateRememberedValue(visibilityAction);
            }
            boolean viewModelChanged = composer.changedInstance(this.$viewModel);
            Object productionMapper = composer.rememberedValue();
            if (viewModelChanged || productionMapper == Composer.Companion.getEmpty()) {
                productionMapper = new ProductionMapper(this.$viewModel, 1);
                composer.updateRememberedValue(productionMapper);
            }
            // The bitwise or evaluates all three checks instead of stopping at the first true one.
            // Each changed or changedInstance call updates the composer's stored comparison value,
            // so every call must run on every pass.
            boolean changedInstance = ((composer.changedInstance(this.$focusManager)) | composer.changedInstance(this.$viewModel)) | composer.changed(this.$passwordState);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // The callback captures the focus manager, the view model and the password state,
                // so a change to any of the three rebuilds it.
                rememberedValue = new FocusManagerLambda(this.$focusManager, this.$viewModel, this.$passwordState);
                composer.updateRememberedValue(rememberedValue);
            }
            // Remembered values come back as Object and are cast to the function types
            // EnterPassword expects. The argument order must match its parameter list.
            EnterPasswordDialogKt.EnterPassword(notTablet, isLandscape, this.$focusManager, (Function0) passwordAction, this.$onPasswordChanged, (Function0) uiStateAction, (Function0) visibilityAction, (Function1) productionMapper, this.$onDismiss, (Function0) rememberedValue, composer, 1572864);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
