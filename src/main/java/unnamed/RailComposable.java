/*
 * Calls RailKt.Rail again with the Composer it receives and every argument captured at
 * construction, adjusting the stored flag words on each call. The fields are final, so each re-run
 * passes the same arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.mylist.MyListItem;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.tilefactory.SectionType;
import com.valbelio.itvplayer.tilefactory.TileDimensions;
import com.valbelio.itvplayer.tilefactory.row.RailKt;
import com.valbelio.itvplayer.tilefactory.tile.tracking.TabbedRailTrackingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RailComposable implements Function2 {
    /**
     * First flag word of the original call; its lowest bit is set before it is remapped.
     */
    public final int $changed;
    /**
     * Second flag word, remapped without setting any bit.
     */
    public final int $changed1;
    /**
     * Passed to Rail unchanged.
     */
    public final int $default;
    public final Modifier modifier;
    public final Function1 onItemFocus;
    public final Function1 onLongClick;
    public final Function1 onMoreClick;
    public final Function1 onTileClick;
    public final Function1 onTileFocus;
    public final int railIndex;
    public final LazyListState listState;
    public final SectionType.Rail rail;
    public final TileDimensions tileDimensions;
    public final TabbedRailTrackingData trackingData;
    public final WindowInfo windowInfo;
    public final boolean isFocusable;

    /**
     * The parameters follow Rail's own order and end with the two flag words and $default, so a
     * new Rail parameter must be added here and in invoke at the same position.
     */
    public RailComposable(Modifier modifier, SectionType.Rail rail, WindowInfo windowInfo, TileDimensions tileDimensions, int i, LazyListState lazyListState, boolean z, TabbedRailTrackingData tabbedRailTrackingData, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.rail = rail;
        this.windowInfo = windowInfo;
        this.tileDimensions = tileDimensions;
        this.railIndex = i;
        this.listState = lazyListState;
        this.isFocusable = z;
        this.trackingData = tabbedRailTrackingData;
        this.onTileClick = function1;
        this.onTileFocus = function12;
        this.onMoreClick = function13;
        this.onItemFocus = function14;
        this.onLongClick = function15;
        this.$changed = i2;
        this.$changed1 = i3;
        this.$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        MyListItem myListItem = RailKt.myListItem;
        // For example, a stored $changed of 6 becomes 7 before it is remapped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int i = this.$changed1;
        // The Composer cast throws ClassCastException if the first argument is not a Composer.
        RailKt.Rail(this.modifier, this.rail, this.windowInfo, this.tileDimensions, this.railIndex, this.listState, this.isFocusable, this.trackingData, this.onTileClick, this.onTileFocus, this.onMoreClick, this.onItemFocus, this.onLongClick, (Composer) obj, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(i), this.$default);
        return Unit.INSTANCE;
    }
}
