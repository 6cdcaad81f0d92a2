/*
 * A zero-argument callback whose work is chosen by the action code given at construction. invoke
 * casts the stored target to the type that code expects and passes it on, so a target of the wrong
 * type fails with a ClassCastException.
 */
package unnamed;

import com.valbelio.itvplayer.feature.pretx.PreTxViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {

    public final Object target;
    public final int action;

    public ActionFunction(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            // Case 0 sets the view model's flag state to false and returns Unit rather than a
            // computed value.
            case 0:
                ((PreTxViewModel) this.target).flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return bo.app.c8.a((Set) this.target);
            case 2:
                return bo.app.o6.c((Integer) this.target);
            // Any code other than 0, 1 or 2, negatives included, lands here and treats the target
            // as a String.
            default:
                return bo.app.xg.a((String) this.target);
        }
    }
}
