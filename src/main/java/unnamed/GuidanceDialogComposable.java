/*
 * Restart lambda for a Compose recompose scope. Each invocation with a Composer re-calls
 * GuidanceDialog with the captured focus manager, flag and both callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;

import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuidanceDialogComposable implements Function2 {
    public final FocusManager focusManager;
    public final boolean flag;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    /**
     * Changed-flag bits captured from the first composition and replayed on every restart.
     */
    public final int changed;

    public GuidanceDialogComposable(FocusManager focusManager, boolean flag, Function0 firstCallback, Function0 secondCallback, int changed) {
        this.focusManager = focusManager;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedValue) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedValue).intValue();
        // Sets the lowest bit of the captured flags before normalising them with
        // updateChangedFlags; e.g. 0 becomes 1 and 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        GuidanceDialogKt.GuidanceDialog(focusManager, flag, firstCallback, secondCallback, composer, updateChangedFlags);
        // Returns Unit to meet Function2's Object result.
        return Unit.INSTANCE;
    }
}
