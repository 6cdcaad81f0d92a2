/*
 * Semantics lambda that sets the content description to the index, a space and the tile's own
 * description. E.g. index 2 with "News" gives "2 News"; a null description gives "2 null".
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.tilefactory.tile.TileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TileContentDescriptionSetter implements Function1 {
    public final int index;
    public final TileData tileData;

    public TileContentDescriptionSetter(int index, TileData tileData) {
        this.index = index;
        this.tileData = tileData;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // A null receiver throws here, before the tile is read.
        semanticsPropertyReceiver.getClass();
        String contentDescription = tileData.getContentDescription();
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, this.index + " " + contentDescription);
        return Unit.INSTANCE;
    }
}
