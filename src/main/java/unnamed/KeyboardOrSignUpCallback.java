/*
 * Kotlin callback that either moves keyboard focus down or forwards a string to a captured
 * function, depending on the mode fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusManager;

import com.valbelio.itvplayer.registration.signup.SignUpDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardOrSignUpCallback implements Function1 {
    public final int mode;
    /**
     * Holds a FocusManager for mode 0 and a Function1 for any other mode; a mismatch throws
     * ClassCastException on invoke.
     */
    public final Object captured;

    public KeyboardOrSignUpCallback(Object obj, int i) {
        this.mode = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The keyboard action scope is only cast, and the move depends solely on the
                // captured focus manager.
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
                ((FocusManager) this.captured).moveFocus_3ESFkO8(FocusDirection.Companion.getDown_dhqQ_8s());
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                SignUpDestination signUpDestination = SignUpDestination.INSTANCE;
                ((Function1) this.captured).invoke(str);
                return Unit.INSTANCE;
        }
    }
}
