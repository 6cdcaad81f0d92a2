/*
 * Bridges an RxJava Consumer to an ActionFunction2 by passing each emitted item to its invoke
 * method.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer3 implements Consumer {
    public final ActionFunction2 function;

    public FunctionConsumer3(ActionFunction2 actionFunction2) {
        this.function = actionFunction2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
        // Any exception from invoke propagates to the RxJava code that called accept.
        this.function.invoke(obj);
    }
}
