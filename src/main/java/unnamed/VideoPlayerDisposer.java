/*
 * Disposable-effect body that adds a listener to the player when the effect starts, then returns a
 * disposal handle built from the same player and listener. The listener receives the playing state
 * and the ready, error and ended callbacks, so player events can update that state and notify
 * callers.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import com.valbelio.itvplayer.feature.newandnext.videoplayer.VideoPlayerViewKt$VideoPlayer$5$1$listener$1;
import com.valbelio.itvplayer.feature.newandnext.videoplayer.VideoPlayerViewKt$VideoPlayer$lambda$10$lambda$9$$inlined$onDispose$1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoPlayerDisposer implements Function1 {
    public final ExoPlayer $this_apply;
    public final MutableState $playingState;
    public final Function0 $onReady;
    public final Function0 $onError;
    public final Function0 $onEnded;

    /**
     * The constructor takes the state first and the player second, unlike the field order. The
     * three Function0 arguments map to ready, error and ended in that order.
     */
    public VideoPlayerDisposer(MutableState mutableState, ExoPlayer exoPlayer, Function0 function0, Function0 function02, Function0 function03) {
        this.$this_apply = exoPlayer;
        this.$playingState = mutableState;
        this.$onReady = function0;
        this.$onError = function02;
        this.$onEnded = function03;
    }

    @Override
    public final Object invoke(Object o) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) o;
        disposableEffectScope.getClass();
        VideoPlayerViewKt$VideoPlayer$5$1$listener$1 listener = new VideoPlayerViewKt$VideoPlayer$5$1$listener$1(this.$playingState, this.$this_apply, this.$onReady, this.$onError, this.$onEnded);
        this.$this_apply.addListener(listener);
        // Compose runs the returned object when the effect leaves composition. It receives the
        // exact listener instance added above, so the handle refers to the listener that was
        // registered.
        return new VideoPlayerViewKt$VideoPlayer$lambda$10$lambda$9$$inlined$onDispose$1(this.$this_apply, listener);
    }
}
