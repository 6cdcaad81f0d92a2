/*
 * Zero-argument action that sets a play control to its paused state and reports it. It writes
 * false to playingState and sets buttonState to PlayButtonState.PLAY. It then passes
 * PlayButtonStateForTracking.PAUSE to onTrack and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.feature.newandnext.PlayButtonState;
import com.valbelio.itvplayer.feature.newandnext.PlayButtonStateForTracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PausePlaybackAction implements Function0 {

    public final Function1 onTrack;

    public final MutableState playingState;

    public final MutableState buttonState;

    public PausePlaybackAction(Function1 onTrack, MutableState playingState, MutableState buttonState) {
        this.onTrack = onTrack;
        this.playingState = playingState;
        this.buttonState = buttonState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onTrack = this.onTrack;
        MutableState playingState = this.playingState;
        MutableState buttonState = this.buttonState;
        Boolean playing = Boolean.FALSE;
        playingState.setValue(playing);
        PlayButtonState state = PlayButtonState.PLAY;
        buttonState.setValue(state);
        PlayButtonStateForTracking tracking = PlayButtonStateForTracking.PAUSE;
        // Tracking runs after both states are written, so a callback that reads them sees the
        // paused values.
        onTrack.invoke(tracking);
        return Unit.INSTANCE;
    }
}
