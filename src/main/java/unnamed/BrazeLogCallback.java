/*
 * Wraps a Function0 and, by kind, either hands it to BrazeLogger.e and returns that result, or
 * runs it directly and returns Unit.
 */
package unnamed;

import com.braze.support.BrazeLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeLogCallback implements Function0 {
    public final int kind;
    public final Function0 callback;

    public BrazeLogCallback(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 callback = this.callback;
        switch (kind) {
            case 0:
                return BrazeLogger.e(callback);
            // Every kind other than 0 takes this branch.
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
