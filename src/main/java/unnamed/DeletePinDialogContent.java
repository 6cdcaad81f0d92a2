/*
 * Draws a PIN entry dialog titled with the profile_delete_pin string. It reads the captured window
 * info and builds or reuses three callbacks in the composer's remembered slots. These go, with the
 * captured input, cancel and confirm handlers, to EnterPinDialogKt.EnterPin. Afterwards it
 * overlays a LoadingView while the captured UI state reports an operation in progress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewKt;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeletePinDialogContent implements Function2 {
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final FocusManager $pinFocusManager;
    public final Function1 $pinInputCallback;
    public final MutableState $pinState;
    public final PinViewModel.UiState $uiState;
    public final WindowInfo $windowInfo;

    public DeletePinDialogContent(WindowInfo windowInfo, FocusManager focusManager, MutableState mutableState, Function1 function1, PinViewModel.UiState uiState, Function0 function0, Function0 function02) {
        this.$windowInfo = windowInfo;
        this.$pinFocusManager = focusManager;
        this.$pinState = mutableState;
        this.$pinInputCallback = function1;
        this.$uiState = uiState;
        this.$onCancel = function0;
        this.$onConfirm = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Compose skip rule: when the low two bits of the changed flags equal 2 and the composer
        // allows skipping, no input changed and the whole body is skipped; for example flags 6
        // give 6 & 3 = 2.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-205941897, intValue, -1, "com.valbelio.itvplayer.ui.profile.pin.delete.DeletePinDialog.<anonymous> (DeletePinDialog.kt:110)");
            }
            WindowInfo windowInfo = this.$windowInfo;
            // EnterPin receives the negation of isTablet, so a phone-sized window passes true
            // here.
            boolean isNotTablet = !windowInfo.isTablet();
            boolean isLandscape = windowInfo.isLandscape();
            FocusManager focusManager = this.$pinFocusManager;
            int profile_delete_pin = com.valbelio.itvplayer.ui.R.string.profile_delete_pin;
            MutableState mutableState = this.$pinState;
            // The first remembered slot holds a MutableStateFunction0 over pinState; it is rebuilt
            // when a different state object is passed in, or on first composition, when the slot
            // still holds Composer.Companion.getEmpty().
            boolean changed = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MutableStateFunction0(mutableState, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 pinStateCallback = (Function0) rememberedValue;
            PinViewModel.UiState uiState = this.$uiState;
            boolean changedInstance = composer.changedInstance(uiState);
            Object rememberedUiStateCallback = composer.rememberedValue();
            // The second slot's DispatchingFunction02 is recreated whenever changedInstance
            // reports a different uiState instance, so the callback is not left holding an earlier
            // state.
            if (changedInstance || rememberedUiStateCallback == Composer.Companion.getEmpty()) {
                rememberedUiStateCallback = new DispatchingFunction02(uiState, 1);
                composer.updateRememberedValue(rememberedUiStateCallback);
            }
            Function0 uiStateCallback = (Function0) rememberedUiStateCallback;
            // The third slot has no key, so its SettingsInitializerFactory(4) is created once at
            // this position; the three rememberedValue calls must keep this order because each
            // reads the next slot.
            Object rememberedLastCallback = composer.rememberedValue();
            if (rememberedLastCallback == Composer.Companion.getEmpty()) {
                rememberedLastCallback = new SettingsInitializerFactory(4);
                composer.updateRememberedValue(rememberedLastCallback);
            }
            EnterPinDialogKt.EnterPin(isNotTablet, isLandscape, focusManager, profile_delete_pin, pinStateCallback, this.$pinInputCallback, uiStateCallback, this.$onCancel, this.$onConfirm, (Function0) rememberedLastCallback, composer, 805306368);
            // The two branches open replace groups with different keys so the composer can tell
            // the loading overlay from its absence; the single endReplaceGroup below closes
            // whichever one was started and must stay paired with both.
            if (uiState.getOpInProgress()) {
                composer.startReplaceGroup(-341653244);
                LoadingViewKt.LoadingView(null, null, 0, composer, 0, 7);
            } else {
                composer.startReplaceGroup(-2005882549);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
