/*
 * Composable content lambda for the sign-in route. On each composition it builds the callbacks
 * that the sign-in screen needs, or reuses them from the composer's slot table. It then draws
 * SignInScreen and, while a credential password sign-in is in progress, a loading view. Callbacks
 * bound to the view model are rebuilt only when the view model instance changes, and those bound
 * to the password state only when that state changes. The input-error callbacks are created once.
 * The remember steps must run in the same order on every composition, because the composer matches
 * stored values by position.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewKt;
import com.valbelio.itvplayer.registration.signin.SignInScreenKt;
import com.valbelio.itvplayer.registration.signin.SignInScreenKt$ForgotPasswordClickRef;
import com.valbelio.itvplayer.registration.signin.SignInScreenKt$NotYouClickRef;
import com.valbelio.itvplayer.registration.signin.SignInScreenKt$SignInClickRef;
import com.valbelio.itvplayer.registration.signin.SignInSpacingStrategy;
import com.valbelio.itvplayer.registration.signin.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignInRouteContent implements Function2 {
    public final WindowInfo $windowInfo;
    public final SignInSpacingStrategy $spacingStrategy;
    public final Function0 $onBackClick;
    public final SignInViewModel $viewModel;
    /**
     * Current password text; it may be null and is then shown as an empty string.
     */
    public final String $password;
    /**
     * Backing state for the password field, captured by both the clear action and the change
     * handler.
     */
    public final MutableState $password$delegate;
    public final Function1 $onPasswordChange;
    public final Function1 $onQrButtonVisible;
    public final SignInViewModel.SignInUiState $uiState;
    /**
     * Remembered without a key, so the error callbacks keep the state object seen on the first
     * composition.
     */
    public final MutableState $onPasswordInputError;

    public SignInRouteContent(final WindowInfo windowInfo,
            final SignInSpacingStrategy spacingStrategy,
            final Function0 onBackClick,
            final SignInViewModel viewModel,
            final String password,
            final MutableState passwordDelegate,
            final Function1 function, final Function1 $onQrButtonVisible, final SignInViewModel.SignInUiState signInUiState, final MutableState passwordInputError) {
        this.$windowInfo = windowInfo;
        this.$spacingStrategy = spacingStrategy;
        this.$onBackClick = onBackClick;
        this.$viewModel = viewModel;
        this.$password = password;
        this.$password$delegate = passwordDelegate;
        this.$onPasswordChange = function;
        this.$onQrButtonVisible = $onQrButtonVisible;
        this.$uiState = signInUiState;
        this.$onPasswordInputError = passwordInputError;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        final int n = (Integer) o1;
        // Nothing changed since the last composition: skip the content.
        if ((n & 0x3) == 0x2 && composer.getSkipping()) {
            // skipToGroupEnd keeps the earlier output and all remembered values of this group as
            // they were.
            composer.skipToGroupEnd();
        }
        else {
            // The trace hooks run only while a composition trace is being recorded, and the start
            // and end calls must pair up.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-560114083, n, -1, "com.valbelio.itvplayer.registration.signin.SignInRoute.<anonymous> (SignInScreen.kt:150)");
            }
            // System-bar padding is applied to the root modifier handed to the screen.
            final Modifier systemBarsPadding = WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
            final SignInViewModel $viewModel = this.$viewModel;
            final boolean $changed = composer.changedInstance($viewModel);
            final Function0 $onBackClick = this.$onBackClick;
            // changedInstance compares the view model by identity, and changed compares the back
            // callback by equality; a change in either rebuilds the back handler.
            final boolean changed = $changed | composer.changed($onBackClick);
            Object empty = composer.rememberedValue();
            // getEmpty marks a slot that has not been filled yet, so the first composition always
            // creates the value.
            if (changed || empty == Composer.Companion.getEmpty()) {
                empty = new SignInViewModelTask(0, $viewModel, $onBackClick);
                composer.updateRememberedValue(empty);
            }
            final Function0 function0 = (Function0) empty;
            final String password = this.$password;
            String empty2 = password;
            // A null password becomes an empty field rather than reaching the screen as null.
            if (password == null) {
                empty2 = "";
            }
            final MutableState $password$delegate = this.$password$delegate;
            // Two separate slots are keyed on the same password state: this one holds the clear
            // action, and the next one holds the change handler.
            final boolean changed2 = composer.changed($password$delegate);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MutableStateTask($password$delegate, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 clearedValue = (Function0) rememberedValue;
            final boolean changed3 = composer.changed($password$delegate);
            Object empty3 = composer.rememberedValue();
            if (changed3 || empty3 == Composer.Companion.getEmpty()) {
                empty3 = new MutableStateUpdater($password$delegate);
                composer.updateRememberedValue(empty3);
            }
            final Function1 inputChangeHandler = (Function1) empty3;
            Object rememberedValue2 = composer.rememberedValue();
            final Composer.Companion companion = Composer.Companion;
            final Object emptyMarker = companion.getEmpty();
            final MutableState $onPasswordInputError = this.$onPasswordInputError;
            // Keyless remember: this error callback and the next are created on the first
            // composition only and reused afterwards.
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new MutableStateAction($onPasswordInputError, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            final Function0 clearedValue2 = (Function0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new MutableStateConsumer($onPasswordInputError, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            final Function1 inputErrorHandler = (Function1) rememberedValue3;
            final boolean changedInstance = composer.changedInstance($viewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance || rememberedValue4 == companion.getEmpty()) {
                // Function reference to signInClick(String, String) on the current view model,
                // recreated whenever a different view model instance arrives.
                final SignInScreenKt$SignInClickRef e = new SignInScreenKt$SignInClickRef(2, $viewModel, SignInViewModel.class, "signInClick", "signInClick(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(e);
                rememberedValue4 = e;
            }
            final Function2 onSignInClick = (Function2) rememberedValue4;
            final boolean changedInstance1 = composer.changedInstance($viewModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance1 || rememberedValue5 == companion.getEmpty()) {
                // Same pattern for onForgotPasswordClick, keyed on the view model instance.
                final SignInScreenKt$ForgotPasswordClickRef f = new SignInScreenKt$ForgotPasswordClickRef(0, $viewModel, SignInViewModel.class, "onForgotPasswordClick", "onForgotPasswordClick()V", 0);
                composer.updateRememberedValue(f);
                rememberedValue5 = f;
            }
            final Function0 onForgotPasswordClick = (Function0) rememberedValue5;
            final SignInViewModel.SignInUiState $uiState = this.$uiState;
            // Read fresh on every composition rather than remembered, so the screen always sees
            // the current progress flag.
            final boolean signInProgress = $uiState.getSignInProgress();
            final boolean changedInstance2 = composer.changedInstance($viewModel);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue6 == companion.getEmpty()) {
                // Same pattern for onNotYouClick, keyed on the view model instance.
                final SignInScreenKt$NotYouClickRef g = new SignInScreenKt$NotYouClickRef(0, $viewModel, SignInViewModel.class, "onNotYouClick", "onNotYouClick()V", 0);
                composer.updateRememberedValue(g);
                rememberedValue6 = g;
            }
            final Function0 onNotYouClick = (Function0) rememberedValue6;
            // The last two arguments are the changed-flags and defaults masks that the Compose
            // calling convention requires.
            SignInScreenKt.SignInScreen(this.$windowInfo, systemBarsPadding, this.$spacingStrategy, $onBackClick, function0, empty2, clearedValue, inputChangeHandler, clearedValue2, inputErrorHandler, this.$onPasswordChange, this.$onQrButtonVisible, onSignInClick, onForgotPasswordClick, signInProgress, onNotYouClick, composer, 0x36000000 | WindowInfo.$stable, 0);
            // The two branches open replace groups with different keys, so the composer can tell
            // them apart when the flag flips.
            if ($uiState.getCredentialPasswordSignInProgress()) {
                composer.startReplaceGroup(-1398690390);
                // Nulls and defaults mask 7 make LoadingView use the defaults for its first three
                // parameters.
                LoadingViewKt.LoadingView(null, null, 0, composer, 0, 7);
            }
            else {
                // An empty group keeps the structure balanced, so the endReplaceGroup below pairs
                // with whichever start ran.
                composer.startReplaceGroup(-417228059);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
