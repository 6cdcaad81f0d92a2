/*
 * Captured InfoContainer call that Compose replays when its scope recomposes. It passes the stored
 * modifiers, item, dimensions, window info and item list, together with the new composer, on
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileContentComposable implements Function2 {
    public final Modifier modifier;
    public final PreTxItem preTxItem;
    public final NewAndNextDimensions dimensions;
    public final WindowInfo windowInfo;
    /**
     * Stored by reference with no copy, so later changes to this list show on replay.
     */
    public final List items;
    public final Modifier contentModifier;
    /**
     * Original change mask. Replays OR in 1, so for example 8 becomes 9, and pass the result
     * through updateChangedFlags.
     */
    public final int changed;

    public TileContentComposable(Modifier modifier, PreTxItem preTxItem, NewAndNextDimensions newAndNextDimensions, WindowInfo windowInfo, List list, Modifier contentModifier, int changed) {
        this.modifier = modifier;
        this.preTxItem = preTxItem;
        this.dimensions = newAndNextDimensions;
        this.windowInfo = windowInfo;
        this.items = list;
        this.contentModifier = contentModifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        TileContentKt.InfoContainer(this.modifier, this.preTxItem, this.dimensions, this.windowInfo, this.items, this.contentModifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
