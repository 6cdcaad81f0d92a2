/*
 * Adapts an RxJava Consumer to the stored click adapter: each emitted item goes unchanged to
 * handler.invoke, and whatever that returns is dropped.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Consumer;

public final class DownloadRequestConsumer implements Consumer {
    public final ItvxImageClickAdapter handler;

    public DownloadRequestConsumer(ItvxImageClickAdapter itvxImageClickAdapter) {
        this.handler = itvxImageClickAdapter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
        this.handler.invoke(obj);
    }
}
