/*
 * A single Function0 that runs one of two actions chosen by classId, with receiver and argument
 * typed per branch; the constructor checks nothing, so a mismatched pair fails with
 * ClassCastException on invoke.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel;
import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchLambda implements Function0 {
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public EventDispatchLambda(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // classId 0: receiver must be a CancelSubscriptionViewModel and argument a Function0;
            // the back click is tracked before the callback runs.
            case 0:
                CancelSubscriptionViewModel cancelSubscriptionViewModel = (CancelSubscriptionViewModel) this.receiver;
                Function0<Unit> function0 = (Function0) this.argument;
                cancelSubscriptionViewModel.trackBackClick();
                function0.invoke();
                return Unit.INSTANCE;
            // Any other classId: receiver is a Function1 that is given the type of an
            // EnterPostcodeViewModel.ViewEvent.
            default:
                Function1 function1 = (Function1) this.receiver;
                function1.invoke(((EnterPostcodeViewModel.ViewEvent) this.argument).getType());
                return Unit.INSTANCE;
        }
    }
}
