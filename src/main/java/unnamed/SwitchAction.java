/*
 * Bundles several deferred actions selected by kind, with one untyped value cast to whatever that
 * kind expects. Kind 0 runs a nested Function0, kind 1 advances a playback attempt through its
 * validity checks, and kinds 2, 3 and above forward the value to other calls.
 */
package unnamed;

import com.braze.ui.actions.UriAction;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManagerImpl;
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object value;

    public SwitchAction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.value).invoke();
                return Unit.INSTANCE;
            case 1:
                PlaybackAttemptManagerImpl manager = (PlaybackAttemptManagerImpl) this.value;
                PlaybackAttempt attempt = manager.playbackAttempt;
                // With no pending attempt nothing happens.
                if (attempt != null) {
                    // Advance to the next validity check, or play once all checks have passed
                    if (attempt.isValid()) {
                        // For example, with 3 checks and index 2, a valid result moves the index
                        // to 3, which is not below 3, so playback starts.
                        attempt.setCurrentCheckIndex(attempt.getCurrentCheckIndex() + 1);
                        if (attempt.getCurrentCheckIndex() < manager.validityChecker.getChecksCount()) {
                            manager.runValidityCheck();
                        } else {
                            // Runs in this order: onChecksPassed, then play, then
                            // onPlaybackStarted, then the in-progress flag is cleared. Each
                            // callback is skipped when it is null.
                            Function0<Unit> onChecksPassed = manager.onChecksPassed;
                            if (onChecksPassed != null) {
                                onChecksPassed.invoke();
                            }
                            manager.player.play(attempt);
                            Function0<Unit> onPlaybackStarted = manager.onPlaybackStarted;
                            if (onPlaybackStarted != null) {
                                onPlaybackStarted.invoke();
                            }
                            manager.isCheckInProgress = false;
                        }
                    } else {
                        // An invalid result drops the attempt and clears the in-progress flag
                        // without playing.
                        manager.playbackAttempt = null;
                        manager.isCheckInProgress = false;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                return UriAction.m((String) this.value);
            case 3:
                return ((WhoIsWatchingViewModel.WhoIsWatchingUiState) this.value).getCurrentProfile();
            // Every kind above 3 lands here and casts the value to bo.app.ga.
            default:
                return bo.app.vg.d((bo.app.ga) this.value);
        }
    }
}
