/*
 * Adapts a Kotlin Function1 to an RxJava Consumer and forwards each emitted item to it. The kind
 * chosen at construction fixes the handler type the callback is cast to.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {

    /**
     * Kind 0 expects an AttemptToDownloadHandler, and any other value expects an ErrorHandler.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0:
                // A callback of another type throws ClassCastException here, on the first item
                // that arrives rather than at construction.
                AttemptToDownloadHandler handler = (AttemptToDownloadHandler) callback;
                DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
                handler.invoke(it);
                return;
            default:
                // Every non-zero kind lands here, so an unexpected kind still forwards the item,
                // as long as the callback is an ErrorHandler.
                ErrorHandler errorHandler = (ErrorHandler) callback;
                errorHandler.invoke(it);
        }
    }
}
