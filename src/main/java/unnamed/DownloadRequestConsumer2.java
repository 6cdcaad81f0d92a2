/*
 * Adapts a RouteActionDispatcher to an RxJava Consumer, forwarding each emitted item unchanged to
 * its invoke method.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Consumer;

public final class DownloadRequestConsumer2 implements Consumer {
    public final RouteActionDispatcher dispatcher;

    public DownloadRequestConsumer2(RouteActionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Reading the Companion field makes sure DownloadRequestSenderImpl is initialized before
        // dispatch.
        DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
        this.dispatcher.invoke(obj);
    }
}
