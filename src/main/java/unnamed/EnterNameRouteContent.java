/*
 * Composable body of the name-entry sign-up route, invoked with a Composer and change flags. It
 * adds system-bar padding and reads the title, first-name and last-name field states from the UI
 * state. It builds callbacks bound to the view model and keeps each in a remembered slot, so a
 * callback is rebuilt only when the instance it depends on changes. The callbacks, the stores, the
 * navigation lambdas and the sign-up mode all go to EnterNameScreen, along with stability bits for
 * its parameters.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.domain.signup.SignUpMode;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore;
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameScreenKt;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameScreenKt$ValidateFieldsReference;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameScreenKt$SetLastNameActiveReference;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameScreenKt$SetTitleActiveReference;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameScreenKt$SetFirstNameActiveReference;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameScreenKt$SendBackClickReference;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel;
import com.valbelio.itvplayer.registration.signup.entername.NameStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class EnterNameRouteContent implements Function2 {
    public final Modifier modifier;
    /**
     * A snapshot of the screen state; its three field states are read again on every invocation,
     * never cached.
     */
    public final EnterNameViewModel.UiState uiState;
    public final EnterNameViewModel viewModel;
    public final WindowInfo windowInfo;
    public final SignUpHeaderProgress headerProgress;
    /**
     * Navigation lambdas handed to the screen exactly as received, without being remembered or
     * wrapped.
     */
    public final Function0 onBack;
    public final Function0 onNext;
    public final NameStore nameStore;
    public final EmailOptInStore emailOptInStore;

    public EnterNameRouteContent(Modifier modifier, EnterNameViewModel.UiState uiState, EnterNameViewModel enterNameViewModel, WindowInfo windowInfo, SignUpHeaderProgress signUpHeaderProgress, Function0 onBack, Function0 onNext, NameStore nameStore, EmailOptInStore emailOptInStore) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.viewModel = enterNameViewModel;
        this.windowInfo = windowInfo;
        this.headerProgress = signUpHeaderProgress;
        this.onBack = onBack;
        this.onNext = onNext;
        this.nameStore = nameStore;
        this.emailOptInStore = emailOptInStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InputFieldState lastNameFieldState;
        InputFieldState firstNameFieldState;
        InputFieldState titleFieldState;
        Modifier systemBarsPadding;
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();

        // Low bits equal to 2 mean the inputs did not change since the last composition; if the
        // composer also allows skipping, the earlier output is kept and nothing below runs.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        boolean b = ComposerKt.isTraceInProgress();
        if (b) {
            // The start and end trace events bracket the body; the key and the source string only
            // label the trace.
            ComposerKt.traceEventStart(694499345, $changed, -1, "com.valbelio.itvplayer.registration.signup.entername.EnterNameRoute.<anonymous> (EnterNameScreen.kt:118)");
        }

        // The insets are applied on top of the modifier passed in, so the screen content keeps
        // clear of the status and navigation bars.
        systemBarsPadding = WindowInsetsPadding_androidKt.systemBarsPadding(modifier);

        titleFieldState = uiState.getTitleState();
        firstNameFieldState = uiState.getFirstNameState();
        lastNameFieldState = uiState.getLastNameState();

        // Each rememberedValue call reads the next slot in the group, so these blocks must keep
        // their order and number; inserting or reordering one would hand a block another
        // callback's cached object, and its cast would fail.
        EnterNameViewModel enterNameViewModel = this.viewModel;
        boolean viewModelChanged = $composer.changedInstance(enterNameViewModel);
        Object rememberedValue = $composer.rememberedValue();

        // Empty marks the first composition; a new view model instance also forces a fresh
        // reference, so no callback keeps pointing at a replaced model.
        if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
            // The leading 1 is the arity and matches validateFields' single NameFields parameter;
            // the references below wrap methods with no arguments and so pass 0.
            EnterNameScreenKt$ValidateFieldsReference validateFieldsReference = new EnterNameScreenKt$ValidateFieldsReference(1, enterNameViewModel, EnterNameViewModel.class, "validateFields", "validateFields(Lcom/valbelio/itvplayer/registration/signup/entername/EnterNameViewModel$NameFields;)V", 0);
            $composer.updateRememberedValue(validateFieldsReference);
            rememberedValue = validateFieldsReference;
        }
        KFunction function = (KFunction) rememberedValue;

        viewModelChanged = $composer.changedInstance(this.viewModel);
        rememberedValue = $composer.rememberedValue();

        if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
            EnterNameScreenKt$SetLastNameActiveReference lastNameActiveReference = new EnterNameScreenKt$SetLastNameActiveReference(0, this.viewModel, EnterNameViewModel.class, "setLastNameFieldToActiveState", "setLastNameFieldToActiveState()V", 0);
            $composer.updateRememberedValue(lastNameActiveReference);
            rememberedValue = lastNameActiveReference;
        }
        KFunction function2 = (KFunction) rememberedValue;

        viewModelChanged = $composer.changedInstance(this.viewModel);
        rememberedValue = $composer.rememberedValue();

        if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
            EnterNameScreenKt$SetTitleActiveReference titleActiveReference = new EnterNameScreenKt$SetTitleActiveReference(0, this.viewModel, EnterNameViewModel.class, "setTitleFieldToActiveState", "setTitleFieldToActiveState()V", 0);
            $composer.updateRememberedValue(titleActiveReference);
            rememberedValue = titleActiveReference;
        }
        KFunction function3 = (KFunction) rememberedValue;

        viewModelChanged = $composer.changedInstance(this.viewModel);
        rememberedValue = $composer.rememberedValue();

        if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
            EnterNameScreenKt$SetFirstNameActiveReference firstNameActiveReference = new EnterNameScreenKt$SetFirstNameActiveReference(0, this.viewModel, EnterNameViewModel.class, "setFirstNameFieldToActiveState", "setFirstNameFieldToActiveState()V", 0);
            $composer.updateRememberedValue(firstNameActiveReference);
            rememberedValue = firstNameActiveReference;
        }
        KFunction function4 = (KFunction) rememberedValue;

        // The sign-up mode is read directly on each pass rather than remembered, so it always
        // reflects the current view model.
        SignUpMode signUpMode = this.viewModel.getSignUpMode();

        viewModelChanged = $composer.changedInstance(this.viewModel);
        rememberedValue = $composer.rememberedValue();

        if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
            EnterNameScreenKt$SendBackClickReference sendBackClickReference = new EnterNameScreenKt$SendBackClickReference(0, this.viewModel, EnterNameViewModel.class, "sendBackClickEvent", "sendBackClickEvent()V", 0);
            $composer.updateRememberedValue(sendBackClickReference);
            rememberedValue = sendBackClickReference;
        }
        KFunction function5 = (KFunction) rememberedValue;

        viewModelChanged = $composer.changedInstance(this.viewModel);
        rememberedValue = $composer.rememberedValue();

        if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
            // Remembered like the references above and keyed only on the view model instance.
            ViewModelCallback viewModelCallback = new ViewModelCallback(this.viewModel, 1);
            $composer.updateRememberedValue(viewModelCallback);
            rememberedValue = viewModelCallback;
        }
        Function0 viewModelCallbackFunction = (Function0) rememberedValue;

        // The slot order fixes the creation order as last name, title, first name, but
        // EnterNameScreen takes first name, last name, title, so these casts remap them.
        Function1 function6 = (Function1) function;
        Function0 function02 = (Function0) function4;
        Function0 function03 = (Function0) function2;
        Function0 function04 = (Function0) function3;

        // A non-short-circuit OR makes both changedInstance calls run every time; each one records
        // its argument in the composer, and skipping the second would shift every later
        // comparison.
        boolean storesChanged = $composer.changedInstance(this.viewModel) | $composer.changedInstance(this.emailOptInStore);
        rememberedValue = $composer.rememberedValue();

        if (storesChanged || rememberedValue == Composer.Companion.getEmpty()) {
            // This callback uses both the view model and the email opt-in store, so a change to
            // either one rebuilds it.
            EmailOptInCallback emailOptInCallback = new EmailOptInCallback(1, this.viewModel, this.emailOptInStore);
            $composer.updateRememberedValue(emailOptInCallback);
            rememberedValue = emailOptInCallback;
        }

        Function0 emailOptInCallback02 = (Function0) rememberedValue;
        Function0 function05 = (Function0) function5;

        // Stability bits go into the change mask at three bits per parameter. WindowInfo is
        // parameter 1, so its shift is 3. The three field states are parameters 4 to 6, so their
        // shifts are 12, 15 and 18. The final 0 is the default mask.
        int windowInfoFlags = WindowInfo.$stable << 3;
        int inputFieldFlags = (InputFieldState.$stable << 12) | (InputFieldState.$stable << 15) | (InputFieldState.$stable << 18);
        EnterNameScreenKt.EnterNameScreen(systemBarsPadding, windowInfo, headerProgress, viewModelCallbackFunction, titleFieldState, firstNameFieldState, lastNameFieldState, function6, onBack, function02, function03, function04, onNext, nameStore, emailOptInStore, signUpMode, emailOptInCallback02, function05, $composer, windowInfoFlags | inputFieldFlags, 0);

        b = ComposerKt.isTraceInProgress();
        if (b) {
            ComposerKt.traceEventEnd();
        }

        // Unit is only the Function2 result; the visible output is the UI emitted through the
        // composer.
        return Unit.INSTANCE;
    }
}
