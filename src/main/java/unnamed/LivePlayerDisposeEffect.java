/*
 * Disposable-effect body for the live player preview. Each time the effect runs, it creates a
 * PipLifecycleObserver over the given PiP manager, player view and player and attaches it to the
 * owner's lifecycle. It then returns a dispose object built from that same view, owner and
 * observer, so cleanup works with exactly the instance registered here.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.feature.live.ui.player.LivePlayerPreviewScreenKt$LivePlayerView$lambda$7$lambda$6$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;

public final class LivePlayerDisposeEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final PipManager pipManager;
    public final PlayerView playerView;
    public final Player player;

    public LivePlayerDisposeEffect(LifecycleOwner lifecycleOwner, PipManager pipManager, PlayerView playerView, Player player) {
        this.lifecycleOwner = lifecycleOwner;
        this.pipManager = pipManager;
        this.playerView = playerView;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        ((DisposableEffectScope) obj).getClass();
        // A new observer is made on every run. Reusing one across runs would let a later run
        // register an instance an earlier dispose had already handled.
        PipLifecycleObserver pipLifecycleObserver = new PipLifecycleObserver(this.pipManager, this.playerView, this.player);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(pipLifecycleObserver);
        return new LivePlayerPreviewScreenKt$LivePlayerView$lambda$7$lambda$6$$inlined$onDispose$1(this.playerView, lifecycleOwner, pipLifecycleObserver);
    }
}
