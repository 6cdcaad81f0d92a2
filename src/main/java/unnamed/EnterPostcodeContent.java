/*
 * Acts as the content lambda for the postcode entry route. Each recomposition wraps the stored
 * view model and callbacks into remembered lambdas and hands them, together with UI state values
 * and a localized label, to EnterPostcodeScreen. Callbacks are cached in the composer's
 * remembered-value slots. Each one is rebuilt only when the view model instance or the captured
 * callback changes, or when the slot is still empty. The rememberedValue and updateRememberedValue
 * calls are consumed in a fixed order. Adding, removing or reordering them changes which cached
 * value each read gets back.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel;
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeScreenKt;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeScreenKt$SetPostcodeActiveReference;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeScreenKt$ValidateOnValueChangeReference;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeScreenKt$ValidateOnFocusLostReference;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class EnterPostcodeContent implements Function2 {
    /**
     * Systemic bar padding is added to this modifier before it is passed down.
     */
    public final Modifier modifier;
    public final WindowInfo windowInfo;
    public final EnterPostcodeViewModel viewModel;
    /**
     * Raw continue callback; the screen gets a wrapper combining it with the view model, not this
     * field directly.
     */
    public final Function0 onContinue;
    public final Function0 onBack;
    public final Function2 onFocusAction;
    public final SignUpHeaderProgress headerProgress;
    public final SignUpFieldsViewModel fieldsViewModel;
    /**
     * Snapshot of UI state taken at construction; the postcode field state and registration flag
     * are read from it on every invocation.
     */
    public final EnterPostcodeViewModel.UiState uiState;

    public EnterPostcodeContent(Modifier modifier, WindowInfo windowInfo, EnterPostcodeViewModel enterPostcodeViewModel, Function0 function0, Function0 function02, Function2 function2, SignUpHeaderProgress signUpHeaderProgress, SignUpFieldsViewModel signUpFieldsViewModel, EnterPostcodeViewModel.UiState uiState) {
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.viewModel = enterPostcodeViewModel;
        this.onContinue = function0;
        this.onBack = function02;
        this.onFocusAction = function2;
        this.headerProgress = signUpHeaderProgress;
        this.fieldsViewModel = signUpFieldsViewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object _composer, Object _int) {
        Composer composer = (Composer) _composer;
        int changed = (Integer) _int;
        
        // Skips the whole body when the low two bits equal 2 and the composer allows skipping. For
        // example, changed 2 or 6 can skip, while 3 or 0 always run the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        
        // Trace start and end are paired by the two checks on the same flag, so both run or
        // neither does.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(756791848, changed, -1, "com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeRoute.<anonymous> (EnterPostcodeScreen.kt:136)");
        }

        Modifier systemBarsPadding = WindowInsetsPadding_androidKt.systemBarsPadding(modifier);

        boolean changed1 = composer.changedInstance(viewModel);
        boolean changed2 = composer.changed(onContinue);
        
        Object rememberedContinue = composer.rememberedValue();
        Object emptyState = Composer.Companion.getEmpty();
        
        // The wrapper is rebuilt if either input changed or the slot is new. Otherwise the cached
        // one is reused, so a stable callback identity is passed down.
        if ((changed1 | changed2) || rememberedContinue == emptyState) {
            rememberedContinue = new ViewModelAction(1, viewModel, onContinue);
            composer.updateRememberedValue(rememberedContinue);
        }
        
        // This local shadows the field of the same name, so from here on onContinue means the
        // remembered wrapper.
        Function0 onContinue = (Function0) rememberedContinue;
        
        boolean changed3 = composer.changedInstance(viewModel);
        boolean changed4 = composer.changed(onBack);
        
        Object rememberedBack = composer.rememberedValue();
        
        if ((changed3 | changed4) || rememberedBack == emptyState) {
            // Built from the view model and onBack; changedInstance covers the view model and
            // changed covers the callback.
            rememberedBack = new ViewModelCallback(1, viewModel, onBack);
            composer.updateRememberedValue(rememberedBack);
        }
        
        Function0 onBack = (Function0) rememberedBack;
        
        boolean changed5 = composer.changedInstance(viewModel);
        // The focus callback is compared with changedInstance, not changed as for the continue and
        // back callbacks.
        boolean changed6 = composer.changedInstance(onFocusAction);
        
        Object rememberedFocus = composer.rememberedValue();
        
        if ((changed5 | changed6) || rememberedFocus == emptyState) {
            // The focus action is adapted into a one-argument function passed to the screen as its
            // focus handler.
            rememberedFocus = new ViewModelFunctionAdapter(2, viewModel, onFocusAction);
            composer.updateRememberedValue(rememberedFocus);
        }
        
        Function1 onFocus = (Function1) rememberedFocus;
        
        InputFieldState postcodeState = uiState.getPostcodeState();
        
        boolean changed7 = composer.changedInstance(viewModel);
        Object rememberedSetActive = composer.rememberedValue();
        
        // Depends only on the view model, so the reference is rebuilt only when a different view
        // model instance appears.
        if (changed7 || rememberedSetActive == emptyState) {
            // Bound reference to the view model's no-argument setPostcodeFieldToActiveState.
            EnterPostcodeScreenKt$SetPostcodeActiveReference setActiveMethod = new EnterPostcodeScreenKt$SetPostcodeActiveReference(
                0, 
                viewModel, 
                EnterPostcodeViewModel.class, 
                "setPostcodeFieldToActiveState", 
                "setPostcodeFieldToActiveState()V", 
                0);
                
            composer.updateRememberedValue(setActiveMethod);
            rememberedSetActive = setActiveMethod;
        }
        
        Function0 setPostcodeActive = (Function0) (KFunction) rememberedSetActive;
        
        boolean changed8 = composer.changedInstance(viewModel);
        Object rememberedValidateOnChange = composer.rememberedValue();
        
        if (changed8 || rememberedValidateOnChange == emptyState) {
            // Bound reference to validatePostcodeOnValueChange, which takes the postcode String,
            // run as the field's value changes.
            EnterPostcodeScreenKt$ValidateOnValueChangeReference validateOnChange = new EnterPostcodeScreenKt$ValidateOnValueChangeReference(
                1, 
                viewModel, 
                EnterPostcodeViewModel.class, 
                "validatePostcodeOnValueChange", 
                "validatePostcodeOnValueChange(Ljava/lang/String;)V", 
                0);
                
            composer.updateRememberedValue(validateOnChange);
            rememberedValidateOnChange = validateOnChange;
        }
        
        Function1 onPostcodeChange = (Function1) (KFunction) rememberedValidateOnChange;
        
        boolean changed9 = composer.changedInstance(viewModel);
        Object rememberedValidateOnBlur = composer.rememberedValue();
        
        if (changed9 || rememberedValidateOnBlur == emptyState) {
            // Bound reference to validatePostcodeOnFocusLost, which takes the postcode String, run
            // when the field loses focus.
            EnterPostcodeScreenKt$ValidateOnFocusLostReference validateOnBlur = new EnterPostcodeScreenKt$ValidateOnFocusLostReference(
                1, 
                viewModel, 
                EnterPostcodeViewModel.class, 
                "validatePostcodeOnFocusLost", 
                "validatePostcodeOnFocusLost(Ljava/lang/String;)V", 
                0);
                
            composer.updateRememberedValue(validateOnBlur);
            rememberedValidateOnBlur = validateOnBlur;
        }
        
        Function1 onPostcodeFocusLost = (Function1) (KFunction) rememberedValidateOnBlur;
        
        boolean registrationInProgress = uiState.getRegistrationInProgress();
        
        // The label is resolved through the composer, so it follows the current configuration's
        // strings.
        String enterPostcodeLabel = StringResources_androidKt.stringResource(
            com.valbelio.itvplayer.registration.R.string.enter_postcode_label, 
            composer, 
            0);
            
        int stable = WindowInfo.$stable;
        int stable2 = InputFieldState.$stable;
        
        // The remembered callbacks come in order: continue, back, focus, set active, value change
        // and focus lost. The two shifted stability values are combined into the first flags
        // argument.
        EnterPostcodeScreenKt.EnterPostcodeScreen(
            systemBarsPadding, 
            windowInfo, 
            onContinue, 
            onBack, 
            onFocus, 
            headerProgress, 
            fieldsViewModel, 
            postcodeState, 
            setPostcodeActive, 
            onPostcodeChange, 
            onPostcodeFocusLost, 
            registrationInProgress, 
            false, 
            enterPostcodeLabel, 
            composer, 
            stable << 3 | stable2 << 21, 
            384, 
            0);
            
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        
        return Unit.INSTANCE;
    }
}
