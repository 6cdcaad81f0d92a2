/*
 * Zero-argument action whose kind decides what happens when it is invoked: navigate an account
 * destination state to the deletion confirmation destination, run a wrapped Function0, or delegate
 * to bo.app.ne.a.
 */
package unnamed;

import com.valbelio.itvplayer.feature.account.AccountDestinationState;
import com.valbelio.itvplayer.feature.account.DeletionConfirmationDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The arguments come in the order target, then kind.
     */
    public DispatchingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        Object target = this.target;
        switch (kind) {
            case 0:
                ((AccountDestinationState) this.target).navigate(DeletionConfirmationDestination.INSTANCE);
                return Unit.INSTANCE;
            // The wrapped function's result is dropped and Unit is returned in its place.
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 ends here, and the result of bo.app.ne.a is returned
            // unchanged.
            default:
                return bo.app.ne.a((bo.app.ba) target);
        }
    }
}
