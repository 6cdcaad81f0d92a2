/*
 * Wraps a no-argument function so that invoke runs it and returns Unit, dropping its result. Both
 * kind branches do the same thing, so kind has no effect on behavior.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeFunctionTask implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeFunctionTask(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
