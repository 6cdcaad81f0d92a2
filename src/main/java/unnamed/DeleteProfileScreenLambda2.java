/*
 * Recompose callback that calls DeleteProfileScreenKt.HandleEvents again with the flag, events,
 * action and two callbacks captured when the composition first ran.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileScreenKt;
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeleteProfileScreenLambda2 implements Function2 {
    public final boolean flag;
    public final int changed;
    public final DeleteProfileViewModel.DeleteProfileEvents events;
    public final Function1 action;
    public final Function0 firstCallback;
    public final Function0 secondCallback;

    public DeleteProfileScreenLambda2(boolean flag, DeleteProfileViewModel.DeleteProfileEvents events, Function1 action, Function0 firstCallback, Function0 secondCallback, int changed) {
        this.flag = flag;
        this.events = events;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The changed value passed in by the runtime is unboxed but not used; the captured one
        // drives the call. OR-ing 1 sets its lowest bit before updateChangedFlags adjusts it, so a
        // captured 0 becomes 1 and 6 becomes 7.
        DeleteProfileScreenKt.HandleEvents(this.flag, this.events, this.action, this.firstCallback, this.secondCallback, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
