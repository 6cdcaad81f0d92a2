/*
 * An RxJava Consumer that hands each received item to a stored Kotlin function. kind chooses the
 * class the function is cast to before it is invoked.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadTrackerImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DelegatingConsumer implements Consumer {
    public final int kind;
    public final Function1 handler;

    public DelegatingConsumer(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        int i = this.kind;
        Function1 function1 = this.handler;
        // Kind 0 expects a DownloadTrackerHandler and any other value expects a DelegatedAction. A
        // handler of the other class throws ClassCastException on the first item.
        switch (i) {
            case 0:
                DownloadTrackerHandler downloadTrackerHandler = (DownloadTrackerHandler) function1;
                DownloadTrackerImpl.Companion companion = DownloadTrackerImpl.Companion;
                downloadTrackerHandler.invoke(t);
                break;
            default:
                ((DelegatedAction) function1).invoke(t);
                break;
        }
    }
}
