/*
 * Compose restart lambda. Whenever it is invoked with a Composer, it calls SkipControlsRow again
 * with the three captured button states, the enabled flag, the color value and the skip callback.
 * The captured changed flags are or-ed with 1 and passed through updateChangedFlags. Unlike
 * PlayerLoadingLambda, it forwards no defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.bottombar.state.SkipButtonState;
import com.valbelio.itv.core.player.bottombar.ui.SkipControlsRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SkipControlsRowLambda2 implements Function2 {

    public final SkipButtonState rewindState;
    public final SkipButtonState forwardState;
    public final SkipButtonState replayState;
    public final boolean enabled;
    public final long colorValue;
    public final Function1 onSkip;
    public final int changed;

    public SkipControlsRowLambda2(SkipButtonState rewindState, SkipButtonState forwardState, SkipButtonState replayState, boolean enabled, long colorValue, Function1 onSkip, int changed) {
        this.rewindState = rewindState;
        this.forwardState = forwardState;
        this.replayState = replayState;
        this.enabled = enabled;
        this.colorValue = colorValue;
        this.onSkip = onSkip;
        this.changed = changed;
    }

    /**
     * p2 must be an Integer or the cast throws. Its value is unboxed but never used.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();

        SkipControlsRowKt.SkipControlsRow_VZ699QQ(rewindState, forwardState, replayState, enabled, colorValue, onSkip, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
