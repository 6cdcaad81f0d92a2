/*
 * Holds the arguments of one DeleteAccountScreen call so that the screen can be composed again
 * with exactly those values. invoke ignores its integer argument and repeats the call with the
 * stored view model, window info, back callback, both input field states and the enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.feature.account.DeleteAccountScreenKt;
import com.valbelio.itvplayer.feature.account.DeleteAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountScreenLambda2 implements Function2 {
    public final boolean enabled;
    /**
     * This is the changed mask captured from the original call; only invoke reads it.
     */
    public final int changed;
    public final InputFieldState nameState;
    public final Function0 onBack;
    public final WindowInfo windowInfo;
    public final InputFieldState emailState;
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountScreenLambda2(DeleteAccountViewModel deleteAccountViewModel, WindowInfo windowInfo2, Function0 function0, InputFieldState inputFieldState, InputFieldState inputFieldState2, boolean enabled, int changed) {
        this.viewModel = deleteAccountViewModel;
        this.windowInfo = windowInfo2;
        this.onBack = function0;
        this.nameState = inputFieldState;
        this.emailState = inputFieldState2;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function0 function0 = this.onBack;
        InputFieldState inputFieldState = this.nameState;
        InputFieldState inputFieldState2 = this.emailState;
        boolean enabled = this.enabled;
        // The stored mask is ORed with 1 before it goes through updateChangedFlags, so a captured
        // mask of 0 goes in as 1 and a mask of 4 as 5.
        DeleteAccountScreenKt.DeleteAccountScreen(this.viewModel, this.windowInfo, function0, inputFieldState, inputFieldState2, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
