/*
 * Compose restart lambda that redraws NumberImage for the stored number, using the composer passed
 * to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.tilefactory.tile.NumberedTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumberedTilePreviewLambda implements Function2 {

    public final int number;

    public final int changed;

    public NumberedTilePreviewLambda(int number, int changed) {
        this.number = number;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Recomputed on each call from the stored flags with the lowest bit set, so 4 becomes 5.
        // The second argument of invoke is not used for this.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NumberedTileKt.NumberImage(this.number, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
