/*
 * Picks one of three actions by switchId. 0 runs a stored Function0 and returns Unit, 1 returns
 * bo.app.d4.c applied to a String argument, and any other id returns bo.app.z7.b applied to a
 * Class argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier2 implements Function0 {
    public final int switchId;
    public final Object argument;

    public SwitchedSupplier2(Object argument, int switchId) {
        this.switchId = switchId;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int switchId = this.switchId;
        Object argument = this.argument;
        switch (switchId) {
            case 0:
                ((Function0) argument).invoke();
                return Unit.INSTANCE;
            case 1:
                return bo.app.d4.c((String) argument);
            default:
                return bo.app.z7.b((Class) argument);
        }
    }
}
