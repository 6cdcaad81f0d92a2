/*
 * Captures every argument of the EnterPin dialog composable: the error and loading flags, the
 * focus manager, the PIN length and six callbacks. Each call with a Composer replays them in a
 * single EnterPin call. The Integer second argument is unboxed and ignored. Nothing is kept
 * between calls, so every invocation re-runs EnterPin with the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;

import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnterPinComposable implements Function2 {
    public final boolean showError;
    public final boolean showLoading;
    public final FocusManager focusManager;
    public final int pinLength;
    public final Function0 onDismissRequest;
    public final Function1 onPinChanged;
    public final Function0 onForgotPin;
    public final Function0 onContinue;
    public final Function0 onCancel;
    public final Function0 onClose;
    public final int changed;

    public EnterPinComposable(boolean showError, boolean showLoading, FocusManager focusManager, int pinLength, Function0 onDismissRequest, Function1 onPinChanged, Function0 onForgotPin, Function0 onContinue, Function0 onCancel, Function0 onClose, int changed) {
        this.showError = showError;
        this.showLoading = showLoading;
        this.focusManager = focusManager;
        this.pinLength = pinLength;
        this.onDismissRequest = onDismissRequest;
        this.onPinChanged = onPinChanged;
        this.onForgotPin = onForgotPin;
        this.onContinue = onContinue;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // OR-ing in 1 sets the lowest changed bit before updateChangedFlags adjusts the bits. The
        // stored field itself is never modified, so repeated calls pass the same result.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EnterPinDialogKt.EnterPin(this.showError, this.showLoading, this.focusManager, this.pinLength, this.onDismissRequest, this.onPinChanged, this.onForgotPin, this.onContinue, this.onCancel, this.onClose, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
