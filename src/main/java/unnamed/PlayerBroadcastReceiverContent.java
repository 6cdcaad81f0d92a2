/*
 * Restart lambda that re-invokes PlayerBroadcastReceiver with the enabled flag, both callbacks and
 * the default mask it captured, so that call can recompose by itself. invoke takes the Composer
 * from its first argument and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.controls.ui.PlayerBroadcastReceiverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerBroadcastReceiverContent implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final Function1 onAction;
    public final Function1 onEvent;
    public final int defaults;

    public PlayerBroadcastReceiverContent(boolean z, Function1 function1, Function1 function12, int i, int i2) {
        this.enabled = z;
        this.onAction = function1;
        this.onEvent = function12;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into the saved changed mask sets the force bit, so the restarted call
        // recomposes instead of skipping.
        PlayerBroadcastReceiverKt.PlayerBroadcastReceiver(this.enabled, this.onAction, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
