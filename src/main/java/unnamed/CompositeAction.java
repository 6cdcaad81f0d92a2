/*
 * Runs one of three actions on a single stored target, chosen by kind. Kind 0 invokes the target
 * as a Function0 and returns Unit, kind 1 passes it to bo.app.h2.g, and any other kind passes it
 * to bo.app.t2.b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositeAction implements Function0 {
    public final int kind;
    public final Object target;

    public CompositeAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object target = this.target;
        // The target must match the type its kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                final Function0 action = (Function0) target;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                final bo.app.h2 receiver = (bo.app.h2) target;
                return bo.app.h2.g(receiver);
            }
            default: {
                final bo.app.hb value = (bo.app.hb) target;
                return bo.app.t2.b(value);
            }
        }
    }
}
