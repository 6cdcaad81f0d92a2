/*
 * Zero-argument action over a MutableState, with behaviour chosen by kind. With 0 it reads the
 * state and returns it as a TextFieldValue. With any other value it sets the state to true and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public MutableStateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                return (TextFieldValue) mutableState.getValue();
            default:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
