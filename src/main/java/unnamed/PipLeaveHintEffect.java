package unnamed;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import com.valbelio.itv.core.player.pip.PipManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Effect body that sets up the user-leave-hint listener with the captured picture-in-picture
 * settings and returns a dispose handle.
 */
public final class PipLeaveHintEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final boolean autoEnter;
    public final Context context;
    public final PlayerView playerView;
    public final boolean playing;
    public final boolean seamlessResize;
    public final boolean userInteractionEnabled;
    public final PipManager pipManager;

    public PipLeaveHintEffect(PipManager pipManager, Context context, PlayerView playerView, boolean autoEnter, boolean seamlessResize, boolean playing, boolean userInteractionEnabled) {
        this.pipManager = pipManager;
        this.context = context;
        this.playerView = playerView;
        this.autoEnter = autoEnter;
        this.seamlessResize = seamlessResize;
        this.playing = playing;
        this.userInteractionEnabled = userInteractionEnabled;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
        // The Function0 returned by the setup goes into the dispose result, so cleanup uses
        // exactly what this setup call produced.
        Function0<Unit> removeLifecycleObserver = this.pipManager.setupUserLeaveHintListener(this.context, this.playerView, this.autoEnter, this.seamlessResize, this.playing, this.userInteractionEnabled);
        return removeLifecycleObserver::invoke;
    }
}
