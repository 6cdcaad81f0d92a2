/*
 * Handles the answer from the resume-or-restart dialog. It marks the playback attempt valid unless
 * the answer was a dismiss, records resume or restart on the attempt's resume info, sends a
 * ResumeRestartModalClick journey event, and then runs onComplete. The event's click type is read
 * back from the resume info, so it reflects what is stored rather than the raw response.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ResumeRestartModalClick;
import com.valbelio.itvplayer.core.model.crossresume.PlayerResumeOrRestart;
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.ResumeOrRestartCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResumeRestartDialogHandler implements Function1 {
    public final PlaybackAttempt attempt;
    public final ResumeOrRestartCheck resumeOrRestartCheck;
    public final Function0 onComplete;

    public ResumeRestartDialogHandler(PlaybackAttempt playbackAttempt, ResumeOrRestartCheck resumeOrRestartCheck, Function0 onComplete) {
        this.attempt = playbackAttempt;
        this.resumeOrRestartCheck = resumeOrRestartCheck;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object responseArg) {
        DialogMessenger.DialogResponse response = (DialogMessenger.DialogResponse) responseArg;
        // Any response other than DISMISS, null included, first marks the attempt valid; the
        // branch below may clear it again.
        this.attempt.setValid(response != DialogMessenger.DialogResponse.DISMISS);
        int responseIndex;
        if (response == null) {
            responseIndex = -1;
        } else {
            // The dialog's primary button resumes and its secondary one restarts.
            responseIndex = response == DialogMessenger.DialogResponse.OK ? 1
                    : response == DialogMessenger.DialogResponse.CANCEL ? 2 : -1;
        }
        // OK maps to 1 and CANCEL to 2; null, DISMISS and any other response map to -1, which
        // invalidates the attempt and leaves willResume as it was.
        if (responseIndex == 1) {
            this.attempt.getResumeContentInfo().setWillResume(PlayerResumeOrRestart.RESUME);
        } else if (responseIndex != 2) {
            this.attempt.setValid(false);
        } else {
            this.attempt.getResumeContentInfo().setWillResume(PlayerResumeOrRestart.RESTART);
        }
        ResumeContentInfo resumeContentInfo = this.attempt.getResumeContentInfo();
        PlayerResumeOrRestart willResume = resumeContentInfo.getWillResume();
        ResumeRestartModalClick.ClickType clickType;

        // Any value other than RESTART or RESUME is reported as Cancel, and after a dismiss an
        // earlier RESUME stored on the info is still reported as Resume.
        switch (willResume) {
            case RESTART:
                clickType = ResumeRestartModalClick.ClickType.Restart.INSTANCE;
                break;
            case RESUME:
                clickType = ResumeRestartModalClick.ClickType.Resume.INSTANCE;
                break;
            default:
                clickType = ResumeRestartModalClick.ClickType.Cancel.INSTANCE;
                break;
        }
        // requireNonNull throws NullPointerException when the attempt has no resumable item,
        // before onComplete runs.
        this.resumeOrRestartCheck.getUserJourneyTracker().sendUserJourneyEvent(new ResumeRestartModalClick(clickType, Objects.requireNonNull(this.attempt.getResumableItem()), resumeContentInfo.getPercentageWatched()));
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
