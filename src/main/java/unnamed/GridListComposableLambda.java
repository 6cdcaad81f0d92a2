/*
 * Compose restart lambda for GridList. It captures every argument of one GridList call, and when
 * the runtime recomposes that scope it replays the call with the Composer it is handed. Items,
 * grid state, analytics, callbacks and padding pass through unchanged, so the restarted call sees
 * the same objects as the call that registered it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.tilefactory.grid.GridAnalytics;
import com.valbelio.itvplayer.tilefactory.grid.GridListKt;
import com.valbelio.itvplayer.tilefactory.grid.GridTileOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridListComposableLambda implements Function2 {
    public final GridAnalytics $analytics;
    /**
     * Changed bits from the original call. On each restart invoke ORs in 1 and runs the result
     * through updateChangedFlags before passing it on.
     */
    public final int $changed1;
    /**
     * Default-argument mask, passed on as captured, so GridList again uses defaults for the same
     * parameters.
     */
    public final int $$default;
    public final PaddingValues $contentPadding;
    public final Function2 $contentSlot;
    public final LazyGridState $gridState;
    public final ImpressionState $impressionState;
    public final SnapshotStateList $items;
    public final Modifier $modifier;
    public final Function1 $onTileClick;
    public final Function1 $onTileImpression;
    public final GridTileOrientation $orientation;

    public GridListComposableLambda(SnapshotStateList snapshotStateList, LazyGridState lazyGridState, GridAnalytics gridAnalytics, Modifier modifier, GridTileOrientation gridTileOrientation, ImpressionState impressionState, PaddingValues paddingValues, Function2 function2, Function1 function1, Function1 function12, int i, int i2) {
        this.$items = snapshotStateList;
        this.$gridState = lazyGridState;
        this.$analytics = gridAnalytics;
        this.$modifier = modifier;
        this.$orientation = gridTileOrientation;
        this.$impressionState = impressionState;
        this.$contentPadding = paddingValues;
        this.$contentSlot = function2;
        this.$onTileClick = function1;
        this.$onTileImpression = function12;
        this.$changed1 = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the caller's changed mask. It is unboxed but ignored, because the
        // captured flags drive this call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 forces the restarted GridList to run instead of being skipped. The
        // argument order must stay aligned with the GridList parameters.
        GridListKt.GridList(this.$items, this.$gridState, this.$analytics, this.$modifier, this.$orientation, this.$impressionState, this.$contentPadding, this.$contentSlot, this.$onTileClick, this.$onTileImpression, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
