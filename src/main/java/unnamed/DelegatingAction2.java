/*
 * Wraps a no-argument callback, runs it when invoked and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction2 implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public DelegatingAction2(int i, Function0 function0) {
        this.kind = i;
        this.delegate = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.delegate;
        // Both branches do the same thing, so kind has no effect on the result. Any exception from
        // the delegate propagates unchanged.
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
