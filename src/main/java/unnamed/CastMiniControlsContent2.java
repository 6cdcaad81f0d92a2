/*
 * Wraps a call to the CastMiniControls composable so it can run again as a restart lambda taking a
 * Composer and an ignored second argument. The state, three callbacks and the two flag masks are
 * captured when it is built. On each invoke they are forwarded unchanged, except that the changed
 * mask gets its lowest bit set and is passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.main.casting.CastScreenState;
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CastMiniControlsContent2 implements Function2 {
    public final CastScreenState state;
    public final Function0 onPrimaryAction;
    public final Function1 onValueChange;
    public final Function0 onSecondaryAction;
    /**
     * Changed-parameter bitmask captured from the first call; it is adjusted before every
     * re-invocation.
     */
    public final int changed;
    /**
     * Defaults bitmask, passed on exactly as captured so the same parameters keep using their
     * defaults.
     */
    public final int defaultFlags;

    public CastMiniControlsContent2(CastScreenState castScreenState, Function0 onPrimaryAction, Function1 onValueChange, Function0 onSecondaryAction, int changed, int defaultFlags) {
        this.state = castScreenState;
        this.onPrimaryAction = onPrimaryAction;
        this.onValueChange = onValueChange;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int defaults = this.defaultFlags;
        int changedFlags = this.changed;
        // Setting bit 0 (changed | 1) before updateChangedFlags marks this as a forced
        // re-invocation, not a fresh call with new arguments.
        CastMiniControlsKt.CastMiniControls(this.state, this.onPrimaryAction, this.onValueChange, this.onSecondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
