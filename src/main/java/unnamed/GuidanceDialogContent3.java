/*
 * Composable body for the PIN guidance dialog. It shows a loading view until the profile is
 * fetched and its PIN protection is known, then renders SetupDialog. The callbacks it passes are
 * remembered in composition slots, so they keep their identity across recompositions and are
 * rebuilt only when the state or view model they capture changes. The constructor captures the
 * dialog's state, PIN value, focus manager and view model. The MutableState holds the PIN and is
 * shared by the reset and set-value callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import com.valbelio.itvplayer.core.model.profiles.ProfileType;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewKt;
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogKt;
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GuidanceDialogContent3 implements Function2 {
    public final GuidanceDialogViewModel.UiState $uiState;
    public final WindowInfo $windowInfo;
    public final String $pinValue;
    public final FocusManager $focusManager;
    public final MutableState $pinState$delegate;
    public final Function0 $onDismissWithState;
    public final GuidanceDialogViewModel $viewModel;

    public GuidanceDialogContent3(GuidanceDialogViewModel.UiState uiState, WindowInfo windowInfo, String pinValue, FocusManager focusManager, MutableState pinState$delegate, Function0<Unit> function0, GuidanceDialogViewModel guidanceDialogViewModel) {
        this.$uiState = uiState;
        this.$windowInfo = windowInfo;
        this.$pinValue = pinValue;
        this.$focusManager = focusManager;
        this.$pinState$delegate = pinState$delegate;
        this.$onDismissWithState = function0;
        this.$viewModel = guidanceDialogViewModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Compose packs change flags into the Integer. If the low two bits equal 2, nothing
        // changed, so when the composer is also skipping the whole body is skipped at the else
        // branch.
        if ((num.intValue() & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-53596679, num.intValue(), -1, "com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialog.<anonymous> (GuidanceDialog.kt:155)");
            }
            GuidanceDialogViewModel.UiState uiState = this.$uiState;
            // isPinProtected is a nullable Boolean. Checking it for null here keeps booleanValue
            // below from throwing while the value is still unknown.
            if (!uiState.getFetchedProfile() || uiState.isPinProtected() == null) {
                // The two branches use different group keys, so switching from loading to the
                // dialog replaces the slot contents instead of reusing them.
                $composer.startReplaceGroup(1029239620);
                LoadingViewKt.LoadingView(null, null, 0, $composer, 0, 7);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1029309494);
                ProfileType profileType = uiState.getProfileType();
                boolean guidance = uiState.isPinProtected().booleanValue();
                // Remember pattern: rememberedValue reads the next slot in order. A new callback
                // is built only on the first composition, when the slot is Empty, or when the
                // captured uiState instance changed. The six reads below must keep this order on
                // every composition, since each one consumes the next slot.
                boolean changedInstance = $composer.changedInstance(uiState);
                Object it = $composer.rememberedValue();
                if (changedInstance || it == Composer.Companion.getEmpty()) {
                    it = new UiStateAction(uiState, 2);
                    $composer.updateRememberedValue(it);
                }
                Function0 onCloseGuidance = (Function0) it;
                // The reset and set-value callbacks are each keyed on the PIN state object and
                // stored in slots of their own.
                boolean changed = $composer.changed((MutableState) this.$pinState$delegate);
                Object it2 = $composer.rememberedValue();
                if (changed || it2 == Composer.Companion.getEmpty()) {
                    it2 = new MutableStateAction((MutableState) this.$pinState$delegate, 2);
                    $composer.updateRememberedValue(it2);
                }
                Function0 onResetPin = (Function0) it2;
                boolean changed2 = $composer.changed((MutableState) this.$pinState$delegate);
                Object it3 = $composer.rememberedValue();
                if (changed2 || it3 == Composer.Companion.getEmpty()) {
                    it3 = new MutableStateCallback((MutableState) this.$pinState$delegate, 0);
                    $composer.updateRememberedValue(it3);
                }
                Function1 onSetPinValue = (Function1) it3;
                GuidanceDialogViewModel guidanceDialogViewModel = this.$viewModel;
                // The three view-model callbacks are rebuilt only when a different view model
                // instance arrives.
                boolean changedInstance2 = $composer.changedInstance(guidanceDialogViewModel);
                Object it4 = $composer.rememberedValue();
                if (changedInstance2 || it4 == Composer.Companion.getEmpty()) {
                    it4 = new ViewModelCallback(guidanceDialogViewModel, 0);
                    $composer.updateRememberedValue(it4);
                }
                Function1 onPinInputEvent = (Function1) it4;
                boolean changedInstance3 = $composer.changedInstance(guidanceDialogViewModel);
                Object it5 = $composer.rememberedValue();
                if (changedInstance3 || it5 == Composer.Companion.getEmpty()) {
                    it5 = new ViewModelAction(guidanceDialogViewModel, 2);
                    $composer.updateRememberedValue(it5);
                }
                Function0 onTryAgain = (Function0) it5;
                boolean changedInstance4 = $composer.changedInstance(guidanceDialogViewModel);
                Object it6 = $composer.rememberedValue();
                if (changedInstance4 || it6 == Composer.Companion.getEmpty()) {
                    it6 = new GuidanceViewModelAction(guidanceDialogViewModel, 0);
                    $composer.updateRememberedValue(it6);
                }
                // WindowInfo's stability flag is passed as SetupDialog's change-flags argument.
                int i2 = WindowInfo.$stable;
                GuidanceDialogKt.SetupDialog(this.$windowInfo, this.$pinValue, profileType, guidance, this.$focusManager, onCloseGuidance, onResetPin, onSetPinValue, this.$onDismissWithState, onPinInputEvent, onTryAgain, (Function0) it6, $composer, i2, 0);
                $composer.endReplaceGroup();
            }
            // Closes the trace section opened above. It runs for both the loading branch and the
            // dialog branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previous output of this group in place unchanged.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
