/*
 * Implements Function1 with two behaviours chosen by kind. Kind 0 runs a stored callback when a
 * Compose focus state reports focus. Any other kind passes the stored Gender and the incoming user
 * to UserJavascriptInterfaceBase.f and returns its result.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

import com.braze.BrazeUser;
import com.braze.enums.Gender;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusAndUserFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public FocusAndUserFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object func = this.target;
        switch (kind) {
            case 0:
                Function0 callback = (Function0) func;
                FocusState focusState = (FocusState) argument;
                focusState.getClass();
                // The callback runs on every invocation where hasFocus is true, not only when
                // focus is gained; a focus-lost state does nothing.
                if (focusState.getHasFocus()) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                return UserJavascriptInterfaceBase.f((Gender) func, (BrazeUser) argument);
        }
    }
}
