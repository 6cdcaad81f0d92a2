/*
 * A recomposition lambda for the play button. Compose calls invoke with a Composer and an int, and
 * it replays PlayButton with the nine captured arguments on that composer. The flags passed on are
 * not the incoming int: they are the captured changedFlags with bit 0 forced on, run through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.newandnext.PlayButtonState;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.VideoContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoContainerComposable implements Function2 {
    public final Modifier modifier;
    public final NewAndNextDimensions dimensions;
    public final boolean showBadge;
    public final boolean isLive;
    public final boolean isEnabled;
    public final PlayButtonState playButtonState;
    public final Function0 onPlay;
    public final Function0 onInfo;
    public final Function0 onClick;
    /**
     * The changed flags captured from the original call; only bit 0 is altered before they are
     * reused.
     */
    public final int changedFlags;

    public VideoContainerComposable(Modifier modifier2, NewAndNextDimensions dimensions2, boolean z, boolean z2, boolean z3, PlayButtonState playButtonState2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.modifier = modifier2;
        this.dimensions = dimensions2;
        this.showBadge = z;
        this.isLive = z2;
        this.isEnabled = z3;
        this.playButtonState = playButtonState2;
        this.onPlay = function0;
        this.onInfo = function02;
        this.onClick = function03;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: captured flags 6 become 6 | 1 = 7, and PlayButton receives
        // updateChangedFlags(7) as its last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VideoContainerKt.PlayButton(this.modifier, this.dimensions, this.showBadge, this.isLive, this.isEnabled, this.playButtonState, this.onPlay, this.onInfo, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
