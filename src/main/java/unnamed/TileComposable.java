/*
 * Compose restart lambda that re-runs RailContentInfo with the tile data, dimensions, window info
 * and rail type captured at first composition. invoke takes the composer and an int that is only
 * null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.tilefactory.RailType;
import com.valbelio.itvplayer.tilefactory.TileDimensions;
import com.valbelio.itvplayer.tilefactory.tile.TileData;
import com.valbelio.itvplayer.tilefactory.tile.TileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileComposable implements Function2 {
    public final TileData tileData;
    public final TileDimensions tileDimensions;
    public final WindowInfo windowInfo;
    public final RailType railType;
    public final int changedFlags;

    public TileComposable(TileData tileData, TileDimensions tileDimensions, WindowInfo windowInfo, RailType railType, int changedFlags) {
        this.tileData = tileData;
        this.tileDimensions = tileDimensions;
        this.windowInfo = windowInfo;
        this.railType = railType;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        float spacing = TileKt.tileSpacing;
        // Setting the low bit, as Compose restart calls do, marks the call as forced so it
        // recomposes rather than skips; changedFlags 6 becomes 7 before updateChangedFlags.
        TileKt.RailContentInfo(this.tileData, this.tileDimensions, this.windowInfo, this.railType, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
