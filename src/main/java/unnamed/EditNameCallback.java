/*
 * Zero-argument callback whose kind picks the action: kind 0 forwards the unique id of an
 * EditNameEvents argument to EditNameViewModel.handleEvent, and any other kind runs two Function0
 * values one after the other; both paths return Unit.
 */
package unnamed;

import com.valbelio.itvplayer.ui.profile.edit.name.EditNameEvents;
import com.valbelio.itvplayer.ui.profile.edit.name.EditNameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditNameCallback implements Function0 {
    public final int kind;
    public final java.lang.Object target;
    /**
     * Its type depends on kind: an EditNameEvents for kind 0 and a Function0 otherwise.
     */
    public final java.lang.Object argument;

    public EditNameCallback(int kind, java.lang.Object target, java.lang.Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final java.lang.Object invoke() {
        int kind = this.kind;
        java.lang.Object argument = this.argument;
        java.lang.Object target = this.target;
        switch (kind) {
            case 0:
                ((EditNameViewModel) target).handleEvent(((EditNameEvents) argument).getUniqueId());
                return Unit.INSTANCE;
            default:
                {
                    Function0 function0 = (Function0) target;
                    Function0 function02 = (Function0) argument;
                    function0.invoke();
                    // Runs only after target's invoke returns, so target's work comes first, and a
                    // throw from target means this never runs.
                    function02.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
