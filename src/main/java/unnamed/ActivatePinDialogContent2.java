/*
 * Compose restart lambda for the activate-PIN dialog: it captures every argument of the original
 * call and, when invoked with a composer, calls ActivatePinDialog again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.pin.create.ActivatePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivatePinDialogContent2 implements Function2 {

    public final boolean isActivated;

    public final boolean isEnabled;

    public final Function0 onConfirm;

    public final Function0 onDismiss;

    /**
     * Change flags of the original call, replayed rather than the Integer handed to invoke.
     */
    public final int changedFlags;

    public ActivatePinDialogContent2(boolean isActivated, boolean isEnabled, Function0 onConfirm, Function0 onDismiss, int changedFlags) {
        this.isActivated = isActivated;
        this.isEnabled = isEnabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in before updateChangedFlags normalises the flags for the replayed call;
        // for example, stored flags 6 become 7 before normalising.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ActivatePinDialogKt.ActivatePinDialog(this.isActivated, this.isEnabled, this.onConfirm, this.onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
