/*
 * Acts on a Compose MutableState by kind: kind 0 sets it to false, and any other kind reads it
 * back cast to String.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // A non-null value that is not a String throws ClassCastException here.
                return (String) this.state.getValue();
        }
    }
}
