/*
 * Captures every argument of VodPlayerKt.VodPlayer, including its callbacks and the playlist
 * request, so the player composable can be called again as a Function2 of a Composer and an int
 * with the same values. On each call only the two changed masks are reworked; the default mask
 * passes through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.ui.PlayerView;

import com.valbelio.itv.core.player.ItvPlayer;
import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itv.core.player.ui.VodPlayerKt;
import com.valbelio.itv.core.player.ui.ZoomableState;
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VodPlayerComposable2 implements Function2 {
  public final ItvPlayer player;
  public final PlayerView playerView;
  public final PipManager pipManager;
  public final boolean showControls;
  public final boolean autoPlay;
  public final boolean inPipMode;
  public final Modifier modifier;
  public final ZoomableState zoomableState;
  public final boolean zoomEnabled;
  public final Function0 onBack;
  public final Function0 onFullscreen;
  public final Function0 onPip;
  public final Function1 onPlaybackEvent;
  public final PlaylistPlayerRequest request;
  public final int flags;
  public final int flags2;
  public final int defaultFlags;

  public VodPlayerComposable2(ItvPlayer itvPlayer, PlayerView playerView, PipManager pipManager, boolean showControls, boolean autoPlay, boolean inPipMode, Modifier modifier, ZoomableState zoomableState, boolean zoomEnabled, Function0 function0, Function0 function02, Function0 function03, Function1 function1, PlaylistPlayerRequest request, int flags, int flags2, int defaultFlags) {
    this.player = itvPlayer;
    this.playerView = playerView;
    this.pipManager = pipManager;
    this.showControls = showControls;
    this.autoPlay = autoPlay;
    this.inPipMode = inPipMode;
    this.modifier = modifier;
    this.zoomableState = zoomableState;
    this.zoomEnabled = zoomEnabled;
    this.onBack = function0;
    this.onFullscreen = function02;
    this.onPip = function03;
    this.onPlaybackEvent = function1;
    this.request = request;
    this.flags = flags;
    this.flags2 = flags2;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ((Integer) p2).intValue();
    // Only the first mask gets its lowest bit set before updateChangedFlags, so flags 4 become 5
    // first, while flags2 goes through updateChangedFlags as it is.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
    // The arguments keep the constructor's order, with the Composer inserted after the request and
    // before the three masks.
    VodPlayerKt.VodPlayer(player, playerView, pipManager, showControls, autoPlay, inPipMode, modifier, zoomableState, zoomEnabled, onBack, onFullscreen, onPip, onPlaybackEvent, request, (Composer) p1, updateChangedFlags, updateChangedFlags2, defaultFlags);
    return Unit.INSTANCE;
  }
}
