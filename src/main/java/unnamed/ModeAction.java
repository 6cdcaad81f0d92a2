/*
 * Runs the wrapped action once and returns Unit. Mode selects a branch, but both branches make the
 * same call, so every mode behaves the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeAction implements Function0 {
    public final int mode;
    public final Function0 action;

    public ModeAction(int i, Function0 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Function0 function0 = this.action;
        if (i == 0) {
            function0.invoke();
        } else {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
