/*
 * Submits three values held in Compose State objects. On each invoke it reads every state's
 * current value and passes them, in first, second, third order, to the three-argument submit
 * callback.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ThreeStateInvoker implements Function0 {
    public final Function3 $onSubmit;
    public final State $firstName$delegate;
    public final State $secondName$delegate;
    public final State $thirdName$delegate;

    public ThreeStateInvoker(Function3 function3, State state, State state2, State state3) {
        this.$onSubmit = function3;
        this.$firstName$delegate = state;
        this.$secondName$delegate = state2;
        this.$thirdName$delegate = state3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values are read at call time, so later edits to the states are picked up. Each value is
        // cast to String, and a non-String value throws.
        this.$onSubmit.invoke((String) this.$firstName$delegate.getValue(), (String) this.$secondName$delegate.getValue(), (String) this.$thirdName$delegate.getValue());
        return Unit.INSTANCE;
    }
}
