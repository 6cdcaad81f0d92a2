/*
 * No-argument action switched by kind. Kind 0 treats the target as an Intent and returns
 * BrazePushReceiver.Companion.b's result for it. Any other kind runs the target as a Function0 and
 * returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.braze.push.BrazePushReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PushReceiverAction implements Function0 {
    public final int kind;
    public final Object target;

    public PushReceiverAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazePushReceiver.Companion.b((Intent) this.target);
            // The wrapped function's own result is discarded.
            default: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
