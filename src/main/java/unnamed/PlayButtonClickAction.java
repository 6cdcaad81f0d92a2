/*
 * Click handler for a play button that updates shared Compose state and calls the tracking and
 * playback callbacks. It always sets loading and switches the button to PAUSE first. isResume,
 * fixed at construction, then decides whether the click starts playback or only reports a resume.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.feature.newandnext.PlayButtonState;
import com.valbelio.itvplayer.feature.newandnext.PlayButtonStateForTracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayButtonClickAction implements Function0 {
    /**
     * Picks the branch in invoke; every invocation of the same instance takes the same branch.
     */
    public final boolean isResume;
    public final MutableState isPlaying;
    public final Function1 onTrackingEvent;
    public final Function0 onPlayStarted;
    public final Function1 onCcidResolved;
    public final PreTxItem preTxItem;
    public final Function0 onFinished;
    public final MutableState isLoading;
    public final MutableState playButtonState;
    public final MutableState isPlaybackVisible;
    public final MutableState isCompleted;

    public PlayButtonClickAction(boolean isResume, MutableState isPlaying, Function1 onTrackingEvent, Function0 onPlayStarted, Function1 onCcidResolved, PreTxItem preTxItem, Function0 onFinished, MutableState isLoading, MutableState playButtonState, MutableState isPlaybackVisible, MutableState isCompleted) {
        this.isResume = isResume;
        this.isPlaying = isPlaying;
        this.onTrackingEvent = onTrackingEvent;
        this.onPlayStarted = onPlayStarted;
        this.onCcidResolved = onCcidResolved;
        this.preTxItem = preTxItem;
        this.onFinished = onFinished;
        this.isLoading = isLoading;
        this.playButtonState = playButtonState;
        this.isPlaybackVisible = isPlaybackVisible;
        this.isCompleted = isCompleted;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Set before either branch, so the button shows loading and PAUSE even on a resume.
        this.isLoading.setValue(true);
        this.playButtonState.setValue(PlayButtonState.PAUSE);
        // Only a fresh start clears isPlaying, shows playback, sets isCompleted and calls the
        // start, CCID and finish callbacks. Because of the getCcid() call, preTxItem must be
        // non-null on this path.
        if (!this.isResume) {
            this.isPlaying.setValue(false);
            this.onTrackingEvent.invoke(PlayButtonStateForTracking.PLAY);
            this.isPlaybackVisible.setValue(true);
            this.onPlayStarted.invoke();
            this.onCcidResolved.invoke(this.preTxItem.getCcid());
            this.isCompleted.setValue(true);
            this.onFinished.invoke();
        } else {
            this.onTrackingEvent.invoke(PlayButtonStateForTracking.RESUME);
        }
        return Unit.INSTANCE;
    }
}
