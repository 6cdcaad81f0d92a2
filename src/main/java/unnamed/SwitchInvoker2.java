package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that runs a wrapped action and returns Unit. Both branches of its switch do the same,
 * so the case index does not change behaviour.
 */
public final class SwitchInvoker2 implements Function0 {
    public final int caseIndex;
    public SwitchInvoker2(int caseIndex, Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    public final Function0 action;

    @Override
    public final Object invoke() {
        // Case 0 and every other index run the action once. Any result it returns is discarded.
        switch (this.caseIndex) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
