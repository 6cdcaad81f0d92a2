/*
 * RxJava Consumer that casts each emitted item to ResumeContentInfo and passes it to the captured
 * handler. An item of any other type throws ClassCastException in accept.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo;

import io.reactivex.functions.Consumer;

public final class ResumeOrRestartConsumer implements Consumer {
    public final ResumeRestartHandler handler;

    public ResumeOrRestartConsumer(ResumeRestartHandler resumeRestartHandler) {
        this.handler = resumeRestartHandler;
    }

    public final void accept(Object obj) {
        this.handler.invoke((ResumeContentInfo) obj);
    }
}
