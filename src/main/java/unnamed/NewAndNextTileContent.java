/*
 * Holds all inputs of NewAndNextTile, including the tile index, window info, focus and selection
 * state and five callbacks, and replays that composable when called with a Composer and an Int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;
import com.valbelio.itvplayer.feature.newandnext.PretxData;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.NewAndNextTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NewAndNextTileContent implements Function2 {
    public final NewAndNextViewModel viewModel;
    public final PretxData pretxData;
    public final int tileIndex;
    public final WindowInfo windowInfo;
    public final Function1 onTileClick;
    public final boolean isFocused;
    public final boolean isSelected;
    public final Function1 onTileFocus;
    public final Function1 onTileLongPress;
    public final Function1 onTileKey;
    public final Function1 onTileAction;
    /**
     * First changed-flags word; invoke sets bit 0 on it to force the replayed call to recompose.
     */
    public final int changedBits;
    /**
     * Second changed-flags word; it goes through updateChangedFlags without bit 0, because only
     * the first word carries the force bit.
     */
    public final int changedBits2;
    /**
     * Passed to NewAndNextTile as is, without going through updateChangedFlags.
     */
    public final int extraFlags;

    public NewAndNextTileContent(NewAndNextViewModel viewModel, PretxData pretxData, int tileIndex, WindowInfo windowInfo, Function1 onTileClick, boolean isFocused, boolean isSelected, Function1 onTileFocus, Function1 onTileLongPress, Function1 onTileKey, Function1 onTileAction, int changedBits, int changedBits2, int extraFlags) {
        this.viewModel = viewModel;
        this.pretxData = pretxData;
        this.tileIndex = tileIndex;
        this.windowInfo = windowInfo;
        this.onTileClick = onTileClick;
        this.isFocused = isFocused;
        this.isSelected = isSelected;
        this.onTileFocus = onTileFocus;
        this.onTileLongPress = onTileLongPress;
        this.onTileKey = onTileKey;
        this.onTileAction = onTileAction;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Order matters: five Function1 callbacks sit side by side, so swapping two would compile
        // but wire up the wrong handler.
        NewAndNextTileKt.NewAndNextTile(this.viewModel, this.pretxData, this.tileIndex,
                this.windowInfo, this.onTileClick, this.isFocused, this.isSelected,
                this.onTileFocus, this.onTileLongPress, this.onTileKey, this.onTileAction,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits2), this.extraFlags);
        return Unit.INSTANCE;
    }
}
