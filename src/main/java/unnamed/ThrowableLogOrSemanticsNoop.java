/*
 * A one-argument function chosen by a type code. Code 0 prints the given Throwable's stack trace.
 * Any other code only null-checks a semantics receiver. Both return Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableLogOrSemanticsNoop implements Function1 {
    public final int type;

    public ThrowableLogOrSemanticsNoop(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            default:
                ((SemanticsPropertyReceiver) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
