/*
 * Runs one of three fixed calls on the stored target and argument, chosen by actionType; each
 * branch casts both objects, so a type paired with the wrong objects throws ClassCastException.
 */
package unnamed;

import com.braze.Braze;
import com.valbelio.itvplayer.ui.profile.edit.name.EditNameEvents;
import com.valbelio.itvplayer.ui.profile.edit.name.EditNameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int actionType;
    public final Object target;
    public final Object argument;

    public DelegatingAction(int i, Object obj, Object obj2) {
        this.actionType = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionType;
        Object obj = this.argument;
        Object obj2 = this.target;
        // Type 0 calls Braze.Q and type 1 passes the event's unique id to the view model and
        // returns Unit; any other value, such as 2 or -1, takes the default branch on two strings.
        switch (i) {
            case 0:
                return Braze.Q((Braze) obj2, (bo.app.f) obj);
            case 1:
                ((EditNameViewModel) obj2).handleEvent(((EditNameEvents) obj).getUniqueId());
                return Unit.INSTANCE;
            default:
                return bo.app.t1.a((String) obj2, (String) obj);
        }
    }
}
