/*
 * Calls the PlayerBroadcastReceiver composable again with the arguments captured at its first
 * call. It does this as a Function2 that takes a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.controls.ui.PlayerBroadcastReceiverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerBroadcastReceiverComposable implements Function2 {
    public final boolean enabled;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final int changed;
    public final int defaults;

    public PlayerBroadcastReceiverComposable(boolean z, Function1 function1, Function1 function12, int i, int i2) {
        this.enabled = z;
        this.primaryCallback = function1;
        this.secondaryCallback = function12;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer is unboxed but not used. The captured changed flags get their lowest bit set
        // (6 becomes 7) before going through updateChangedFlags, and defaults is forwarded as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerBroadcastReceiverKt.PlayerBroadcastReceiver(this.enabled, this.primaryCallback, this.secondaryCallback, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
