/*
 * Dialog-result callback that marks a download attempt invalid and then runs the dismiss action,
 * whatever the response was. The response is cast but not used in any other way.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadAttemptDismissHandler implements Function1 {

    public final DownloadAttempt attempt;
    public final Function0 onDismiss;

    public DownloadAttemptDismissHandler(DownloadAttempt downloadAttempt, Function0 function0) {
        this.attempt = downloadAttempt;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DialogMessenger.DialogResponse response = (DialogMessenger.DialogResponse) obj;
        // The attempt is invalidated first, so any code that onDismiss runs already sees it as no
        // longer valid.
        this.attempt.setValid(false);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
