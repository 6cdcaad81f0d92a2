/*
 * Restarts the PIN-deletion ErrorDialog composable: when its recompose scope needs redrawing,
 * Compose calls invoke with a Composer, and the captured visibility, event, callbacks and flags
 * are passed back into ErrorDialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.common.viewmodel.Event;
import com.valbelio.itvplayer.ui.profile.pin.delete.DeletePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeletePinDialogContent4 implements Function2 {
    public final boolean isVisible;
    public final Event event;
    public final Function1 onPinSubmit;
    public final Function1 onPinEntry;
    public final Function0 onDismiss;
    /**
     * Flags from the first call; invoke ORs in 1 before updateChangedFlags, which forces the
     * restarted call to run its body instead of skipping it.
     */
    public final int changedFlags;

    public DeletePinDialogContent4(boolean isVisible,
                                   Event event,
                                   Function1 onPinSubmit,
                                   Function1 onPinEntry,
                                   Function0 onDismiss,
                                   int changedFlags) {
        this.isVisible = isVisible;
        this.event = event;
        this.onPinSubmit = onPinSubmit;
        this.onPinEntry = onPinEntry;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The captured arguments are replayed as they were saved, so the restarted dialog sees the
        // same event and callbacks as the call that created this lambda.
        DeletePinDialogKt.ErrorDialog(this.isVisible, this.event, this.onPinSubmit, this.onPinEntry, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
