/*
 * Body of a Compose disposable effect. It registers a listener through
 * PipManager.setupUserLeaveHintListener and removes it when the effect is disposed. The context,
 * player view and four flags are fixed at construction, so any change reaches the listener only
 * through a new instance.
 */
package unnamed;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import com.valbelio.itv.core.player.pip.PipManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PipLeaveHintEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final boolean shouldAutoEnterPip;
    public final Context context;
    public final PlayerView playerView;
    public final boolean areSeekButtonsAvailable;
    public final boolean isPlaying;
    public final boolean isPausingAllowed;
    public final PipManager pipManager;

    public PipLeaveHintEffect(PipManager pipManager, Context context, PlayerView playerView, boolean shouldAutoEnterPip, boolean isPlaying, boolean areSeekButtonsAvailable, boolean isPausingAllowed) {
        this.pipManager = pipManager;
        this.context = context;
        this.playerView = playerView;
        this.shouldAutoEnterPip = shouldAutoEnterPip;
        this.isPlaying = isPlaying;
        this.areSeekButtonsAvailable = areSeekButtonsAvailable;
        this.isPausingAllowed = isPausingAllowed;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
        // The flags are passed in the order shouldAutoEnterPip, isPlaying,
        // areSeekButtonsAvailable, isPausingAllowed, the same order the constructor takes them.
        Function0<Unit> removeLifecycleObserver = this.pipManager.setupUserLeaveHintListener(this.context, this.playerView, this.shouldAutoEnterPip, this.isPlaying, this.areSeekButtonsAvailable, this.isPausingAllowed);
        // Wraps the returned cleanup function as the DisposableEffectResult, so disposing the
        // effect calls it.
        return removeLifecycleObserver::invoke;
    }
}
