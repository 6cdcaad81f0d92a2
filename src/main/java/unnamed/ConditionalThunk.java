/*
 * A zero-argument function that runs the stored action and returns Unit. Both branches invoke the
 * same action, but non-zero kinds first read SubscriptionComposableFactory.Companion, which
 * initializes that class if it is not already initialized.
 */
package unnamed;

import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalThunk implements Function0 {
    public final Function0 action;
public final int kind;
    public ConditionalThunk(int kind, Function0 action) {
        this.kind = kind;
this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 takes the first branch. Every other value, negatives included, falls through
        // to default.
        switch(kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                SubscriptionComposableFactory.Companion companion = SubscriptionComposableFactory.Companion;
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
