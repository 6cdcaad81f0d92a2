/*
 * RxJava Consumer that passes each emitted item, unchanged, to the captured callback on whatever
 * thread delivers it.
 */
package unnamed;

import com.valbelio.itvplayer.ui.common.playback.attempt.checks.ResumeOrRestartCheck;

import io.reactivex.functions.Consumer;

public final class ResumeOrRestartConsumer2 implements Consumer {
    public final ResumeOrRestartCallback callback;

    public ResumeOrRestartConsumer2(ResumeOrRestartCallback callback) {
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ResumeOrRestartCheck.Companion companion = ResumeOrRestartCheck.Companion;
        this.callback.invoke(obj);
    }
}
