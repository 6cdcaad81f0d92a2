/*
 * Captured TileVideoAndStraplineContainer call that Compose replays on recomposition with the same
 * item, dimensions, flags and callbacks. The selection and mute booleans are fixed at
 * construction, so a replay shows the state of the original call. Only the composer is new on each
 * replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileVideoAndStraplineContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileVideoComposable implements Function2 {
    public final Modifier modifier;
    public final PreTxItem preTxItem;
    public final NewAndNextDimensions dimensions;
    public final boolean isSelected;
    public final boolean isMuted;
    /**
     * The callbacks are stored by reference and passed on as they are; the container decides when
     * each one fires.
     */
    public final Function1 onStateChange;
    public final Function1 onMuteChange;
    public final Function1 onProgress;
    public final Function0 onClick;
    public final Function0 onComplete;
    /**
     * Original change mask. Each replay ORs in 1, so for example 0 becomes 1, before
     * updateChangedFlags.
     */
    public final int changed;

    public TileVideoComposable(Modifier modifier, PreTxItem preTxItem, NewAndNextDimensions newAndNextDimensions, boolean isSelected, boolean isMuted, Function1 onStateChange, Function1 onMuteChange, Function1 onProgress, Function0 onClick, Function0 onComplete, int changed) {
        this.modifier = modifier;
        this.preTxItem = preTxItem;
        this.dimensions = newAndNextDimensions;
        this.isSelected = isSelected;
        this.isMuted = isMuted;
        this.onStateChange = onStateChange;
        this.onMuteChange = onMuteChange;
        this.onProgress = onProgress;
        this.onClick = onClick;
        this.onComplete = onComplete;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        TileVideoAndStraplineContainerKt.TileVideoAndStraplineContainer(this.modifier, this.preTxItem, this.dimensions, this.isSelected, this.isMuted, this.onStateChange, this.onMuteChange, this.onProgress, this.onClick, this.onComplete, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
