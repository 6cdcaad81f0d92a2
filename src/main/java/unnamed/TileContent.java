/*
 * Composes TileKt.Tile again with everything captured at construction, using the Composer handed
 * to invoke. The integer argument of invoke is ignored. The stored changed mask gets its lowest
 * bit set before updateChangedFlags, and the defaults mask is forwarded untouched. The callbacks
 * are passed by reference, so selecting or retrying from the tile runs the instances supplied at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.tilefactory.RailType;
import com.valbelio.itvplayer.tilefactory.TileDimensions;
import com.valbelio.itvplayer.tilefactory.tile.TileData;
import com.valbelio.itvplayer.tilefactory.tile.TileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileContent implements Function2 {
    public final TileData $tileData;
    public final TileDimensions $tileDimensions;
    public final Modifier $modifier;
    public final WindowInfo $windowInfo;
    public final RailType $railType;
    /**
     * Bit mask of Tile parameters the caller left at their defaults. It is passed as Tile's last
     * argument.
     */
    public final int $$changedDefault;
    public final Function1 $onSelect;
    public final Function0 $onRetry;
    public final ImpressionState $impressionState;
    /**
     * Changed mask from the caller. The lowest bit is added on each call, not stored.
     */
    public final int $$changedParam;

    /**
     * The two trailing integers arrive as changed mask, then defaults mask, and must reach Tile in
     * that order. The callbacks come sixth and seventh: select, then retry.
     */
    public TileContent(TileData tileData, TileDimensions tileDimensions, Modifier modifier, WindowInfo windowInfo, RailType railType, Function1 function1, Function0 function0, ImpressionState impressionState, int i, int i2) {
        this.$tileData = tileData;
        this.$tileDimensions = tileDimensions;
        this.$modifier = modifier;
        this.$windowInfo = windowInfo;
        this.$railType = railType;
        this.$onSelect = function1;
        this.$onRetry = function0;
        this.$impressionState = impressionState;
        this.$$changedParam = i;
        this.$$changedDefault = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float f = TileKt.PhonePremiumTagOffset;
        TileData tileData = this.$tileData;
        TileDimensions tileDimensions = this.$tileDimensions;
        Modifier modifier = this.$modifier;
        WindowInfo windowInfo = this.$windowInfo;
        RailType railType = this.$railType;
        Function1 function1 = this.$onSelect;
        Function0 function0 = this.$onRetry;
        ImpressionState impressionState = this.$impressionState;
        int i = this.$$changedParam;
        int i2 = this.$$changedDefault;
        // Stored masks 2 and 0 give Tile updateChangedFlags(3) and 0. Stored masks 1 and 4 give
        // updateChangedFlags(1) and 4, since the low bit is already set.
        TileKt.Tile(tileData, tileDimensions, modifier, windowInfo, railType, function1, function0, impressionState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
