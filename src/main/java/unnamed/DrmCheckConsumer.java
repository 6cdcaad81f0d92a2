/*
 * Adapts a DrmDialogAction to an RxJava Consumer, passing each emitted item unchanged to the
 * delegate's invoke.
 */
package unnamed;

import com.valbelio.itvplayer.ui.common.playback.attempt.checks.DrmCheck;

import io.reactivex.functions.Consumer;

public final class DrmCheckConsumer implements Consumer {
    public final DrmDialogAction delegate;

    public DrmCheckConsumer(DrmDialogAction drmDialogAction) {
        this.delegate = drmDialogAction;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object p0) {
        // The DrmCheck.Companion read leaves the item untouched.
        DrmCheck.Companion companion = DrmCheck.Companion;
        this.delegate.invoke(p0);
    }
}
