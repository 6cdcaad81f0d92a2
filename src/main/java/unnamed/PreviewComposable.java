/*
 * Compose restart lambda that calls one of two composables chosen by kind: 0 calls
 * CastScreenTabletPreview and any other value calls OnwardJourney. Both get the runtime's Composer
 * and the saved mask with its lowest bit set, passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.onwardjourney.ui.TimerPlayButtonKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
    public final int kind;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags first and kind second, so callers must pass the arguments
     * in that order.
     */
    public PreviewComposable(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Only the Composer comes from the runtime; arg1's value does not affect the mask
                // passed on.
                CastScreenKt.CastScreenTabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                TimerPlayButtonKt.OnwardJourney(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
