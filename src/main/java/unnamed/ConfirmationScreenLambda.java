/*
 * Holds two callbacks picked by kind. Kind 0 composes ConfirmationRouteContent with a default
 * ConfirmationUiState, the current window info, a Hilt-provided ConfirmationViewModel and two
 * remembered actions. Any other kind takes a Modifier and a Boolean and hands the Modifier back
 * unchanged. The composable body obtains the view model inside two nested replaceable groups,
 * which must be opened and closed in matching order so that the composer's group structure stays
 * balanced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.valbelio.itvplayer.core.ui.button.ITVXButtonType;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.subscription.confirmation.ComposableSingletons$ConfirmationRouteKt;
import com.valbelio.itvplayer.subscription.confirmation.ConfirmationRouteKt;
import com.valbelio.itvplayer.subscription.confirmation.ConfirmationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas used around the confirmation screen, selected by {@code kind}.
 */
public final class ConfirmationScreenLambda implements Function2 {
    /**
     * Chooses the branch in invoke; only 0 has its own case.
     */
    public final int kind;

    public ConfirmationScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                ComposableSingletons$ConfirmationRouteKt confirmationRouteKt = ComposableSingletons$ConfirmationRouteKt.INSTANCE;
                // Low two bits equal to 2, together with a skipping composer, mean the inputs are
                // unchanged, so the group is skipped instead of rebuilt.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(280383057, intValue, -1,
                                "com.valbelio.itvplayer.subscription.confirmation.ComposableSingletons$ConfirmationRouteKt.lambda$280383057.<anonymous> (ConfirmationRoute.kt:213)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    WindowInfo windowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
                    ConfirmationViewModel.ConfirmationUiState uiState = new ConfirmationViewModel.ConfirmationUiState(false,
                            false, 2, null);
                    composer.startReplaceableGroup(-550968255);
                    // The view model needs a ViewModelStoreOwner from the composition locals, and
                    // without one it cannot be created. In that case the message goes to
                    // StateErrors and invoke returns null rather than Unit.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
                    if (owner == null) {
                        StateErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    // The Hilt factory is built from the same owner, so the view model is created
                    // in that owner's store and later calls get the stored instance back.
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
                    composer.startReplaceableGroup(564614654);
                    ViewModel viewModel = ViewModelKt.viewModel(ConfirmationViewModel.class, owner, null, factory,
                            composer, 4168, 0);
                    // The inner group closes first, then the outer one that was opened before the
                    // owner lookup.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    ConfirmationViewModel confirmationViewModel = (ConfirmationViewModel) viewModel;
                    // Each action is created only when its remembered slot still holds the empty
                    // marker, so every recomposition passes the same two instances. The reads must
                    // stay in this order because slots are matched by position.
                    Object firstAction = composer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (firstAction == composerCompanion.getEmpty()) {
                        firstAction = new ConfirmationCallbackLambda(2);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 function = (Function0) firstAction;
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == composerCompanion.getEmpty()) {
                        secondAction = new ConfirmationActionLambda(3);
                        composer.updateRememberedValue(secondAction);
                    }
                    // The literal true and the combined flag word, which includes
                    // WindowInfo.$stable shifted left by three, are passed through as they are.
                    ConfirmationRouteKt.ConfirmationRouteContent(modifierCompanion, windowInfo, uiState, function, true,
                            (Function0) secondAction, confirmationViewModel, composer, WindowInfo.$stable << 3 | 0x36c06);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Returns the incoming Modifier unchanged. The Boolean is only unboxed, so a null
                // second argument throws NullPointerException.
                Modifier modifier = (Modifier) o;
                ((Boolean) o1).booleanValue();
                ITVXButtonType.TransparentDark buttonType = ITVXButtonType.TransparentDark.INSTANCE;
                return modifier;
            }
        }
    }
}
