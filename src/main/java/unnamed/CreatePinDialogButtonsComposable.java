/*
 * Restart lambda for the PIN dialog's button row. It holds the arguments of one DialogButtons
 * call. When Compose invokes it again with a Composer, it repeats that call with the same
 * resources, callbacks and default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreatePinDialogButtonsComposable implements Function2 {
    /**
     * Change flags from the original call; bit 0 is forced on and the result goes through
     * updateChangedFlags before each replay.
     */
    public final int $$changed;
    /**
     * Mask of the parameters that were left at their defaults, passed through unchanged.
     */
    public final int $$default;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    /**
     * May be null; DialogButtons receives it exactly as stored.
     */
    public final Integer $secondaryRes;
    public final int $primaryRes;

    public CreatePinDialogButtonsComposable(int i, Integer num, Function0 function0, Function0 function02, int i2, int i3) {
        this.$primaryRes = i;
        this.$secondaryRes = num;
        this.$onConfirm = function0;
        this.$onCancel = function02;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CreatePinDialogKt.DialogButtons(this.$primaryRes, this.$secondaryRes, this.$onConfirm, this.$onCancel, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
