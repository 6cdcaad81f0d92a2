/*
 * Zero-argument action whose behaviour depends on i. With 0 it passes the kid-profile event's type
 * to KidNameViewModel.handleEvent. With 1 it records a back click on the restore-subscription view
 * model and then runs the stored callback. With any other value it returns the result of
 * bo.app.ig.a on the two strings.
 */
package unnamed;

import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionViewModel;
import com.valbelio.itvplayer.ui.profile.kidname.KidNameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRunner implements Function0 {
    public final int i;
    public final Object receiver;
    public final Object argument;

    public ViewModelActionRunner(int i, Object obj, Object obj2) {
        this.i = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.i) {
            case 0:
                ((KidNameViewModel) this.receiver).handleEvent(((KidNameViewModel.KidsProfileEvent) this.argument).getType());
                return Unit.INSTANCE;
            case 1:
                RestoreSubscriptionViewModel restoreSubscriptionViewModel = (RestoreSubscriptionViewModel) this.receiver;
                Function0 function0 = (Function0) this.argument;
                // Tracking happens before the callback, so the click is recorded even if the
                // callback throws.
                restoreSubscriptionViewModel.trackBackClick();
                function0.invoke();
                return Unit.INSTANCE;
            default:
                // The two Object fields are cast to String, so a non-String value here throws
                // ClassCastException.
                return bo.app.ig.a((String) this.receiver, (String) this.argument);
        }
    }
}
