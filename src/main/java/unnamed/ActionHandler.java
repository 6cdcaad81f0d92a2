/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kinds 0, 1 and 2 do nothing and
 * return Unit. Any other kind configures the given PopUpToBuilder to be inclusive and not to save
 * state.
 */
package unnamed;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    public final int kind;

    public ActionHandler(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                // Only kinds other than 0, 1 and 2 reach this line, so here the argument must be a
                // PopUpToBuilder or the cast throws ClassCastException.
                PopUpToBuilder builder = (PopUpToBuilder) obj;
                builder.setInclusive(true);
                builder.setSaveState(false);
                return Unit.INSTANCE;
        }
    }
}
