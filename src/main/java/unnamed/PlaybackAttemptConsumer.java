/*
 * Adapts a PlaybackAttemptCallback to an RxJava Consumer, passing each emitted item to it
 * unchanged.
 */
package unnamed;

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManagerImpl;

import io.reactivex.functions.Consumer;

public final class PlaybackAttemptConsumer implements Consumer {
    public final PlaybackAttemptCallback function;

    public PlaybackAttemptConsumer(PlaybackAttemptCallback function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object p0) {
        PlaybackAttemptCallback function = this.function;
        PlaybackAttemptManagerImpl.Companion companion = PlaybackAttemptManagerImpl.Companion;
        // Any exception thrown by the callback propagates out of accept to the RxJava caller.
        function.invoke(p0);
    }
}
