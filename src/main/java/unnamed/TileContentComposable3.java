/*
 * Compose restart callback that re-runs TileKt.TileContent with the tile data, dimensions, window
 * info, rail type, modifier and event callback captured at construction, using the composer passed
 * as its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.tilefactory.RailType;
import com.valbelio.itvplayer.tilefactory.TileDimensions;
import com.valbelio.itvplayer.tilefactory.tile.TileData;
import com.valbelio.itvplayer.tilefactory.tile.TileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileContentComposable3 implements Function2 {
    public final TileData tileData;
    public final TileDimensions dimensions;
    public final WindowInfo windowInfo;
    public final RailType railType;
    public final Modifier modifier;
    public final Function1 onEvent;
    public final int changedFlags;
    public final int defaultFlags;

    public TileContentComposable3(TileData tileData, TileDimensions dimensions, WindowInfo windowInfo, RailType railType, Modifier modifier, Function1 onEvent, int changedFlags, int defaultFlags) {
        this.tileData = tileData;
        this.dimensions = dimensions;
        this.windowInfo = windowInfo;
        this.railType = railType;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        Composer composer = (Composer) p0;
        float f = TileKt.PhonePremiumTagOffset;
        // Bit 0 of a Compose changed mask forces recomposition, so ORing 1 into the captured
        // changed flags keeps the restarted tile from being skipped; updateChangedFlags then
        // adjusts the remaining bits for the new call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags passes through unchanged, because it marks which parameters took their
        // default values rather than which ones changed.
        TileKt.TileContent(this.tileData, dimensions, windowInfo, railType, modifier, onEvent, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
