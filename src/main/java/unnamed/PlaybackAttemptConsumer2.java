/*
 * RxJava Consumer that passes each item it accepts, unchanged, to the captured callback's invoke.
 */
package unnamed;

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManagerImpl;

import io.reactivex.functions.Consumer;

public final class PlaybackAttemptConsumer2 implements Consumer {
    public final ConstraintAnchorLambda callback;

    public PlaybackAttemptConsumer2(ConstraintAnchorLambda constraintAnchorLambda) {
        this.callback = constraintAnchorLambda;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlaybackAttemptManagerImpl.Companion companion = PlaybackAttemptManagerImpl.Companion;
        this.callback.invoke(obj);
    }
}
