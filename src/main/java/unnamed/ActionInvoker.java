/*
 * Wraps an action as a Kotlin Function0 that runs it and returns Unit, discarding whatever the
 * action itself returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionInvoker(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches behave the same, so any kind value, including unknown ones, runs the
        // action exactly once.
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
