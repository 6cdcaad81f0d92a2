/*
 * Ties an ExoPlayer's release to a lifecycle: once registered as an observer, it releases the
 * player when the owner is destroyed.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.valbelio.itvplayer.feature.newandnext.videoplayer.ExoPlayerKt;

public final class ExoPlayerReleaser implements LifecycleEventObserver {
    public final ExoPlayer exoPlayer;

    public ExoPlayerReleaser(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ProvidableCompositionLocal providableCompositionLocal = ExoPlayerKt.LocalSharedExoPlayer;
        lifecycleOwner.getClass();
        event.getClass();
        // All other events are ignored, so the player survives pauses and stops and is released
        // only on ON_DESTROY. It cannot be used after that.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.exoPlayer.release();
        }
    }
}
