/*
 * Zero-argument action that calls three captured callbacks in order and returns Unit. It selects
 * the value, passes false to the flag callback, then submits the same value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSubmitAction implements Function0 {
    public final Function1 onValueSelected;
    public final String value;
    public final Function1 onFlagChanged;
    public final Function1 onValueSubmitted;

    public ValueSubmitAction(Function1 onValueSelected, String value, Function1 onFlagChanged, Function1 onValueSubmitted) {
        this.onValueSelected = onValueSelected;
        this.value = value;
        this.onFlagChanged = onFlagChanged;
        this.onValueSubmitted = onValueSubmitted;
    }

    @Override
    public final Object invoke() {
        ((Function1) this.onValueSelected).invoke(this.value);
        ((Function1) this.onFlagChanged).invoke(false);
        ((Function1) this.onValueSubmitted).invoke(this.value);
        return Unit.INSTANCE;
    }
}
