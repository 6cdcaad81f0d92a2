/*
 * Adapts a Kotlin function to an RxJava Consumer, so each emitted item is passed to one of two
 * handler types chosen by the kind code.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer3 implements Consumer {
    public final Function1 function;
    public final int kind;

    public final void accept(Object obj) {
        // Any nonzero kind treats the function as ItemHandler and only zero uses
        // DispatchFunction14, so a mismatched pair throws ClassCastException on the first item.
        if (this.kind != 0) {
            DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
            ((ItemHandler) this.function).invoke(obj);
            return;
        }
        ((DispatchFunction14) this.function).invoke(obj);
    }

    public ActionConsumer3(int i, Function1 function) {
        this.kind = i;
        this.function = function;
    }
}
