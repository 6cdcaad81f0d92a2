/*
 * Handles a dialog response by marking the stored download attempt invalid and then running the
 * dismiss callback. The response argument itself is ignored.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadAttemptDialogHandler implements Function1 {

    public final DownloadAttempt attempt;
    public final Function0 onDismiss;

    public DownloadAttemptDialogHandler(DownloadAttempt attempt, Function0 onDismiss) {
        this.attempt = attempt;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object dialogResponse) {
        // Marking the attempt invalid first means the dismiss callback always sees it already
        // invalidated.
        attempt.setValid(false);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
