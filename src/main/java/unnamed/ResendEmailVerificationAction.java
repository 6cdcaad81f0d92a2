/*
 * Resends the verification email through the check's use case, marks the download attempt as not
 * valid and then runs the completion callback, in that order, returning Unit.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt;
import com.valbelio.itvplayer.ui.download.attempt.checks.DownloadAttemptEmailVerificationCheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResendEmailVerificationAction implements Function0 {
    public final DownloadAttemptEmailVerificationCheck checker;

    public final DownloadAttempt attempt;

    public final Function0 onComplete;

    public ResendEmailVerificationAction(final DownloadAttemptEmailVerificationCheck checker,
                                         final DownloadAttempt attempt, final Function0 onComplete) {
        this.checker = checker;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        final DownloadAttemptEmailVerificationCheck checker = this.checker;
        checker.sendVerificationEmailUseCase.resendEmail();
        final DownloadAttempt attempt = this.attempt;
        // The attempt is invalidated before onComplete runs, so the callback already sees it as
        // not valid. If resendEmail throws, neither the attempt nor the callback is touched.
        attempt.setValid(false);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
