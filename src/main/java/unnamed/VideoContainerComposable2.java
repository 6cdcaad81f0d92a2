/*
 * Compose restart lambda that stores the arguments of VolumeButton, which are the dimensions, a
 * modifier, two booleans, a click callback and changed flags. It calls VolumeButton again with the
 * given composer each time the runtime restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.VideoContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoContainerComposable2 implements Function2 {
    public final int changed;
    public final NewAndNextDimensions dimensions;
    public final Modifier modifier;
    public final boolean muted;
    public final boolean visible;
    public final Function1 onClick;

    /**
     * muted and visible are both booleans, and invoke passes them by position, so swapping them
     * here would silently swap them in VolumeButton.
     */
    public VideoContainerComposable2(NewAndNextDimensions newAndNextDimensions, Modifier modifier, boolean muted, boolean visible, Function1 onClick, int changed) {
        this.dimensions = newAndNextDimensions;
        this.modifier = modifier;
        this.muted = muted;
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
    }

    // Recomposition entry: re-invokes the composable with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The composer is the first argument; changed | 1 turns a captured 0 into 1, or 2 into 3,
        // before updateChangedFlags.
        VideoContainerKt.VolumeButton(this.dimensions, this.modifier, this.muted, this.visible, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
