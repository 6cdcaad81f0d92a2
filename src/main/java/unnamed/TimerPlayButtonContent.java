/*
 * Restart lambda for TimerPlayButton. It stores the dimensions, float value, changed flags and
 * default mask of one call. When Compose restarts the scope, it composes the button again with the
 * supplied Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.onwardjourney.dimensions.TimerPlayButtonDimensions;
import com.valbelio.itv.core.player.onwardjourney.ui.TimerPlayButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerPlayButtonContent implements Function2 {
    public final TimerPlayButtonDimensions dimensions;
    public final float value;
    public final int changed;
    /**
     * Bitmask of the parameters that used defaults, passed on unchanged; only changed gets its
     * lowest bit set first.
     */
    public final int defaults;

    public TimerPlayButtonContent(final TimerPlayButtonDimensions timerPlayButtonDimensions, final float f, final int i, final int i2) {
        this.dimensions = timerPlayButtonDimensions;
        this.value = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimerPlayButtonKt.TimerPlayButton(this.dimensions, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
