/*
 * Holds every argument for LivePlayerPreviewScreenKt.LivePlayer and replays that call each time it
 * is invoked with a Composer. The state, player view, picture-in-picture manager, modifier, back
 * callback, channel and event callback are all passed unchanged. Only the Composer comes from the
 * caller. The changed flags are adjusted before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.ui.PlayerView;

import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.core.model.channel.Channel;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.LivePlayerPreviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LivePlayerPreviewContent implements Function2 {
    public final LivePlayerState state;
    public final PlayerView playerView;
    public final PipManager pipManager;
    public final Modifier modifier;
    public final Function0 onBack;
    public final Channel channel;
    public final Function1 onEvent;
    /**
     * Stored flags. Each invoke ORs in 1 and passes the result through updateChangedFlags, so 4
     * becomes 5 before that call.
     */
    public final int changed;

    public LivePlayerPreviewContent(LivePlayerState livePlayerState, PlayerView playerView, PipManager pipManager, Modifier modifier, Function0 function0, Channel channel, Function1 function1, int i) {
        this.state = livePlayerState;
        this.playerView = playerView;
        this.pipManager = pipManager;
        this.modifier = modifier;
        this.onBack = function0;
        this.channel = channel;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed: its value is ignored, but a null there still throws
        // NullPointerException.
        LivePlayerPreviewScreenKt.LivePlayer(this.state, this.playerView, this.pipManager, this.modifier, this.onBack, this.channel, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
