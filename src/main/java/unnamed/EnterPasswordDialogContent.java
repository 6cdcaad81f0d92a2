/*
 * Captures every argument of the password entry composable and, when invoked with a Composer and
 * an int, calls EnterPassword again with them, then returns Unit. The captured values are fixed at
 * construction, so each rerun gets the same state flags, focus manager and callbacks. They are
 * passed on in the constructor's order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;

import com.valbelio.itvplayer.ui.profile.password.EnterPasswordDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnterPasswordDialogContent implements Function2 {
    public final boolean isEnabled;
    public final boolean isError;
    /**
     * Captured changed-flag bits. invoke sets their lowest bit and passes the result through
     * updateChangedFlags, rather than using the int it receives.
     */
    public final int changedFlags;
    public final FocusManager focusManager;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function0 onForgotPassword;
    public final Function0 onSubmit;
    public final Function1 onPasswordChanged;
    public final Function1 onValueChange;

    public EnterPasswordDialogContent(boolean isEnabled, boolean isError, FocusManager focusManager, Function0 onBack, Function1 onPasswordChanged, Function0 onForgotPassword, Function0 onSubmit, Function1 onValueChange, Function0 onCancel, Function0 onDismiss, int changedFlags) {
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.focusManager = focusManager;
        this.onBack = onBack;
        this.onPasswordChanged = onPasswordChanged;
        this.onForgotPassword = onForgotPassword;
        this.onSubmit = onSubmit;
        this.onValueChange = onValueChange;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj2).intValue();
        EnterPasswordDialogKt.EnterPassword(this.isEnabled, this.isError, this.focusManager, this.onBack, this.onPasswordChanged, this.onForgotPassword, this.onSubmit, this.onValueChange, this.onCancel, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
