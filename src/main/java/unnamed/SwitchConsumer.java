/*
 * An RxJava Consumer whose selector picks a branch in accept. Both branches pass the item to the
 * stored function, which is cast to ForwardingFunction.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SwitchConsumer implements Consumer {
    public final int selector;
    public final Function1 function;

    public SwitchConsumer(int i, Function1 function1) {
        this.selector = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.selector;
        // The cast runs before the switch on every item, so a function of another type throws
        // ClassCastException.
        ForwardingFunction function1 = (ForwardingFunction) this.function;
        // Selector 0 also reads DownloadRequestSenderImpl.Companion before invoking; any other
        // value invokes directly.
        switch (i) {
            case 0:
                DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
                function1.invoke(obj);
                break;
            default:
                function1.invoke(obj);
                break;
        }
    }
}
