/*
 * Variant 0 runs the stored function and returns Unit; any other variant hands the function,
 * uninvoked, to bo.app.b1.a and returns whatever that gives back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableFunction0 implements Function0 {
    public final int variant;
    public final Function0 callback;

    public SwitchableFunction0(int variant, Function0 function) {
        this.variant = variant;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                return bo.app.b1.a(this.callback);
        }
    }
}
