/*
 * Shows or hides player controls and announces the new state for accessibility. The visible flag
 * is flipped first, and every later check reads the new value. When playPauseOnToggle is set,
 * playback is toggled to match. Example: wasPlaying true and isPaused false, with controls visible
 * before the call, leads to hidden controls and a PlayPauseToggled action. Last, the matching
 * string resource is loaded and given to onMessage.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TalkbackToggleAction implements Function0<Unit> {
    public final Context context;
    public final Function1 onAction;
    public final Function1 onMessage;
    public final boolean playPauseOnToggle;
    public final boolean isPaused;
    public final boolean wasPlaying;
    public final MutableState visibleState;

    public TalkbackToggleAction(boolean playPauseOnToggle, boolean wasPlaying, boolean isPaused, Function1 onAction, Function1 onMessage, Context context, MutableState visibleState) {
        this.playPauseOnToggle = playPauseOnToggle;
        this.wasPlaying = wasPlaying;
        this.isPaused = isPaused;
        this.onAction = onAction;
        this.onMessage = onMessage;
        this.context = context;
        this.visibleState = visibleState;
    }

    @Override
    public final Unit invoke() {
        MutableState visibleState = this.visibleState;
        // This must come before the checks below, which test the state after the flip.
        visibleState.setValue(!((Boolean) visibleState.getValue()).booleanValue());
        if (this.playPauseOnToggle) {
            // Showing controls resumes playback only if it was playing and is now paused.
            if (((Boolean) visibleState.getValue()).booleanValue()) {
                if (this.wasPlaying && this.isPaused) {
                    this.onAction.invoke(PlayerControlsAction.PlayPauseToggled.INSTANCE);
                }
            } else if (!this.isPaused && this.wasPlaying) {
                this.onAction.invoke(PlayerControlsAction.PlayPauseToggled.INSTANCE);
            }
        }
        boolean value = ((Boolean) visibleState.getValue()).booleanValue();
        int i;

        if (value) {
            i = com.valbelio.itvplayer.core.player.ui.R.string.talkback_controls_are_now_visible;
        } else {
            i = com.valbelio.itvplayer.core.player.ui.R.string.talkback_controls_are_now_hidden;
        }
        String text = this.context.getString(i);

        // A null string fails here with NullPointerException before onMessage is called.
        text.getClass();
        this.onMessage.invoke(text);
        return Unit.INSTANCE;
    }
}
