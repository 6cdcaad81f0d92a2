/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each emitted item unchanged
 * to the captured function. The type code decides which function type the receiver is cast to: 0
 * expects a MobileDataDialogResponseHandler, and any other value a PlaybackAttemptCallback.
 */
package unnamed;

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManagerImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DelegatingConsumer2 implements Consumer {
    public final int type;
    public final Function1 receiver;

    public DelegatingConsumer2(int type, Function1 receiver) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        Function1 receiver = this.receiver;
        switch (type) {
            case 0:
                ((MobileDataDialogResponseHandler) receiver).invoke(obj);
                return;
            default:
                // A receiver of the wrong type for its code fails here with ClassCastException,
                // before the item is delivered.
                PlaybackAttemptCallback callback = (PlaybackAttemptCallback) receiver;
                PlaybackAttemptManagerImpl.Companion companion = PlaybackAttemptManagerImpl.Companion;
                callback.invoke(obj);
                return;
        }
    }
}
