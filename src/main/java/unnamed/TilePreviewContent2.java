/*
 * Re-runs the tile preview composable on scope restart. The stored changed flags get the lowest
 * bit set and pass through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.tilefactory.tile.TileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TilePreviewContent2 implements Function2 {
    public final int changed;

    public TilePreviewContent2(final int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = TileKt.PhonePremiumTagOffset;
        TileKt.PreviewTile((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
