/*
 * Replays a PreTxItem when its play button is pressed. It resets the player UI state to playing,
 * reports a replay to tracking, and loads the item if it was not loaded yet. All the state lives
 * in MutableState objects supplied by the caller, so the writes here recompose whatever reads
 * them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.feature.newandnext.PlayButtonState;
import com.valbelio.itvplayer.feature.newandnext.PlayButtonStateForTracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayReplayAction implements Function0 {
    public final MutableState replayState;
    public final Function1 onPlayButtonTracked;
    /**
     * Captured once when the action is built, so it reflects loadedState only as of that moment.
     */
    public final boolean isLoaded;
    public final Function1 onLoadCcid;
    public final PreTxItem item;
    public final MutableState playingState;
    public final MutableState pausedState;
    public final MutableState buttonState;
    public final MutableState endedState;
    public final MutableState loadedState;

    public PlayReplayAction(MutableState mutableState, Function1 function1, boolean z, Function1 function12, PreTxItem preTxItem, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.replayState = mutableState;
        this.onPlayButtonTracked = function1;
        this.isLoaded = z;
        this.onLoadCcid = function12;
        this.item = preTxItem;
        this.playingState = mutableState2;
        this.pausedState = mutableState3;
        this.buttonState = mutableState4;
        this.endedState = mutableState5;
        this.loadedState = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        this.replayState.setValue(bool);
        this.playingState.setValue(Boolean.TRUE);
        this.pausedState.setValue(bool);
        // The button switches to PAUSE because the item is now playing, matching playingState,
        // which is set to true just above.
        this.buttonState.setValue(PlayButtonState.PAUSE);
        this.endedState.setValue(bool);
        // Tracking runs after all the state writes, so the REPLAY report follows the UI update.
        this.onPlayButtonTracked.invoke(PlayButtonStateForTracking.REPLAY);
        // When not yet loaded, the item's ccid is passed to onLoadCcid and loadedState is then set
        // to true. When isLoaded is true, nothing is loaded.
        if (!this.isLoaded) {
            String ccid = this.item.getCcid();
            this.onLoadCcid.invoke(ccid);
            this.loadedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
