/*
 * A zero-argument action that writes false into a Compose MutableState and returns Unit. Every
 * variant value leads to the same write.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseAction implements Function0 {
    public final int variant;
    public final MutableState state;

    /**
     * The constructor takes the state first and the variant second, the reverse of the field
     * order.
     */
    public SetFalseAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(false);
                return Unit.INSTANCE;
            default:
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
