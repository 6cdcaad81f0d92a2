/*
 * Adapts a DownloadCallbackLambda to an RxJava Consumer, so each item the stream emits goes
 * unchanged to that handler, on whatever thread the stream delivers it.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Consumer;

public final class DownloadRequestConsumer3 implements Consumer {
    public final DownloadCallbackLambda handler;

    public DownloadRequestConsumer3(DownloadCallbackLambda downloadCallbackLambda) {
        this.handler = downloadCallbackLambda;
    }

    public final void accept(Object obj) {
        DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
        this.handler.invoke(obj);
    }
}
