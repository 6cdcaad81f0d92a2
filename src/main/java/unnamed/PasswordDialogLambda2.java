/*
 * Compose restart lambda that calls InvalidDetailsDialogKt.IncorrectPasswordDialog again with the
 * captured showError flag, retry and dismiss callbacks, and the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.common.InvalidDetailsDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordDialogLambda2 implements Function2 {
    public final boolean showError;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final int changedFlags;

    public PasswordDialogLambda2(boolean showError, Function0 onRetry, Function0 onDismiss, int changedFlags) {
        this.showError = showError;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Integer)changed).intValue();
        int changedFlags = this.changedFlags;
        // The captured flags, not the argument, are used: the lowest bit is set before
        // updateChangedFlags, and the field is final, so every invoke starts from the same value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        
        InvalidDetailsDialogKt.IncorrectPasswordDialog(showError, onRetry, onDismiss, composer, updatedFlags);
        
        return Unit.INSTANCE;
    }
}
