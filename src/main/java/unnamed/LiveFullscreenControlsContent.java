/*
 * Re-runs LiveFullscreenControls with the player state, the two callbacks, the three content slots
 * and the PipManager it captured, passing the Composer taken from the first argument. The Integer
 * second argument is only unboxed, and the captured flags are adjusted before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveFullscreenControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveFullscreenControlsContent implements Function2 {
    public final LivePlayerState playerState;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function2 thirdContent;
    public final PipManager pipManager;
    /**
     * Flags captured from the original call. They are never passed on raw: 1 is ORed in first.
     */
    public final int changed;

    public LiveFullscreenControlsContent(LivePlayerState livePlayerState, Function1 firstCallback, Function1 secondCallback, Function2 firstContent, Function2 secondContent, Function2 thirdContent, PipManager pipManager, int changed) {
        this.playerState = livePlayerState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.pipManager = pipManager;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float spacing = LiveFullscreenControlsKt.controlsSpacing;
        // The arguments follow the constructor's order, so each captured value returns to the slot
        // it came from. changed has its low bit set and then goes through updateChangedFlags; for
        // example, a stored 0 is converted as 1.
        LiveFullscreenControlsKt.LiveFullscreenControls(this.playerState, this.firstCallback, this.secondCallback, this.firstContent, this.secondContent, this.thirdContent, this.pipManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
