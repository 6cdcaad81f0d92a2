/*
 * RxJava Consumer that passes each emitted value to a captured Function1. The callback is cast to
 * DownloadAttemptDialogHandler when kind is 0 and to HintSemanticsLambda for any other kind.
 */
package unnamed;

import com.valbelio.itvplayer.ui.download.attempt.checks.LocationCheck;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements Consumer {
    public final Function1 callback;
    public final int kind;

    public ConsumerDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                // If the callback given with kind 0 is not a DownloadAttemptDialogHandler, this
                // cast throws ClassCastException on the first emission; the default branch behaves
                // the same way.
                DownloadAttemptDialogHandler dialogHandler = (DownloadAttemptDialogHandler) callback;
                LocationCheck.Companion companion = LocationCheck.Companion;
                dialogHandler.invoke(obj);
                return;
            }
            default: {
                HintSemanticsLambda lambda = (HintSemanticsLambda) callback;
                lambda.invoke(obj);
                return;
            }
        }
    }
}
