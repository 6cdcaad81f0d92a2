/*
 * Compose restart lambda that calls VodPlayerControls again with every captured argument when its
 * recompose scope is invalidated. The constructor stores seventeen values: the fourteen composable
 * parameters in call order, then two changed bitmasks and a defaults mask. Compose needs two
 * changed ints here because one int holds the flags for at most ten parameters.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.accessibility.state.TalkbackState;
import com.valbelio.itv.core.player.controls.state.PlayerControlsState;
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions;
import com.valbelio.itv.core.player.controls.ui.VodPlayerControlsKt;
import com.valbelio.itv.core.player.onwardjourney.state.OnwardJourneyUiState;
import com.valbelio.itv.core.player.pip.PipManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VodPlayerControlsComposable implements Function2 {
    public final PlayerControlsDimensions dimensions;
    public final PlayerControlsState controlsState;
    public final OnwardJourneyUiState onwardJourneyUiState;
    public final TalkbackState talkbackState;
    public final Function1 firstHandler;
    public final MutableInteractionSource interactionSource;
    public final Function1 secondHandler;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 thirdHandler;
    public final Function0 onAction;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final PipManager pipManager;
    /**
     * Changed bits for the first ten parameters; the flags for the remaining four are in changed1.
     */
    public final int changed;
    public final int changed1;
    /**
     * Marks which parameters were left at their default values; it is passed through unchanged.
     */
    public final int defaults;

    public VodPlayerControlsComposable(PlayerControlsDimensions dimensions, PlayerControlsState controlsState, OnwardJourneyUiState onwardJourneyUiState, TalkbackState talkbackState, Function1 firstHandler, MutableInteractionSource interactionSource, Function1 secondHandler, boolean firstFlag, boolean secondFlag, Function1 thirdHandler, Function0 onAction, Function1 fourthHandler, Function1 fifthHandler, PipManager pipManager, int changed, int changed1, int defaults) {
        this.dimensions = dimensions;
        this.controlsState = controlsState;
        this.onwardJourneyUiState = onwardJourneyUiState;
        this.talkbackState = talkbackState;
        this.firstHandler = firstHandler;
        this.interactionSource = interactionSource;
        this.secondHandler = secondHandler;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdHandler = thirdHandler;
        this.onAction = onAction;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.pipManager = pipManager;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Number) flags).intValue();
        // Only the first mask gets the force bit 1, since Compose keeps that bit in the first int;
        // changed1 goes through updateChangedFlags without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer goes after the fourteen parameters and before the masks, and the argument
        // order must match the target's signature, or the flag bits would describe the wrong
        // parameters.
        VodPlayerControlsKt.VodPlayerControls(this.dimensions, this.controlsState, this.onwardJourneyUiState, this.talkbackState, this.firstHandler, this.interactionSource, this.secondHandler, this.firstFlag, this.secondFlag, this.thirdHandler, this.onAction, this.fourthHandler, this.fifthHandler, this.pipManager, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
