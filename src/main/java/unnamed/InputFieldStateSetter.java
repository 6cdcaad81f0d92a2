/*
 * A callback that writes a new InputFieldState into a Compose MutableState, so any composable
 * reading that state recomposes with the new value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputFieldStateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public InputFieldStateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        InputFieldState inputFieldState = (InputFieldState) value;
        MutableState mutableState = this.state;
        // Both branches perform the same store, so kind does not change the outcome; any kind
        // other than 0 takes the default branch.
        switch (kind) {
            case 0:
                mutableState.setValue(inputFieldState);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(inputFieldState);
                return Unit.INSTANCE;
        }
    }
}
