/*
 * Compose restart function that, when invoked with a Composer, calls ConfirmPlayerExitDialog again
 * with the stored isVisible and onResult.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.message.ui.PlayerMessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmExitDialogContent implements Function2 {
    public final boolean isVisible;
    public final Function1 onResult;
    public final int changedFlags;

    public ConfirmExitDialogContent(int changedFlags, boolean isVisible, Function1 onResult) {
        this.isVisible = isVisible;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer1 = (Composer) composer;
        ((Integer) i).intValue();
        // The lowest bit is forced on before updateChangedFlags; for example, stored flags of 6
        // are passed in as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PlayerMessageDialogKt.ConfirmPlayerExitDialog(this.isVisible, this.onResult, composer1, changedFlags);
        return Unit.INSTANCE;
    }
}
