/*
 * Restart lambda for the CastLabel composable. It holds the alpha, offset, text colour and changed
 * flags from the original call. Each time Compose re-invokes it with a composer, it calls
 * CastLabel again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastMiniControlsRestart implements Function2 {
    public final float $controlsAlpha;
    public final float $controlsOffset;
    public final long $textColor;
    public final int $changed;

    public CastMiniControlsRestart(float f, float f2, long j, int i) {
        this.$controlsAlpha = f;
        this.$controlsOffset = f2;
        this.$textColor = j;
        this.$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 into the stored flags forces the restarted call to recompose, and
        // updateChangedFlags adapts the remaining bits from the first call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CastMiniControlsKt.CastLabel(this.$controlsAlpha, this.$controlsOffset, this.$textColor, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
