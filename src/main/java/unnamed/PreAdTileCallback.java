/*
 * Turns a tile selection into a PreAdServedTile and forwards it to the stored onTileSelected
 * callback. The tile data used is the one captured at construction, not the argument. The argument
 * serves only for a null check that throws on null. The aspect ratio comes from the captured rail
 * type.
 */
package unnamed;

import com.valbelio.itvplayer.tilefactory.RailType;
import com.valbelio.itvplayer.tilefactory.row.AspectRatio;
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile;
import com.valbelio.itvplayer.tilefactory.tile.TileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreAdTileCallback implements Function1 {
    public final Function1 $onTileSelected;
    public final RailType $railType;
    public final TileData $tileData;

    public PreAdTileCallback(Function1 function1, TileData tileData, RailType railType) {
        this.$onTileSelected = function1;
        this.$tileData = tileData;
        this.$railType = railType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PreAdServedTile preAdServedTile;
        ((TileData) obj).getClass();
        AspectRatio aspectRatio = this.$railType.getAspectRatio();
        // A new tile object is built on each call, so the callback receives a separate instance
        // each time.
        preAdServedTile = new PreAdServedTile(null, this.$tileData, aspectRatio, null, null, 24, null);
        this.$onTileSelected.invoke(preAdServedTile);
        return Unit.INSTANCE;
    }
}
