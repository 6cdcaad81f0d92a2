/*
 * A no-argument action that calls onToggle with the opposite of the captured value, so a captured
 * true sends false. The captured value never changes, so repeated calls send the same result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackAction implements Function0 {
    public final boolean currentValue;
    public final Function1 onToggle;

    public ToggleCallbackAction(boolean currentValue, Function1 function1) {
        this.currentValue = currentValue;
        this.onToggle = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        onToggle.invoke(Boolean.valueOf(currentValue ^ true));
        return Unit.INSTANCE;
    }
}
