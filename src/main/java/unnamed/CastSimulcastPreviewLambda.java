/*
 * A recomposition callback that calls CastScreenSimulcastPreview again with the Composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastSimulcastPreviewLambda implements Function2 {
    public final int changedFlags;

    public CastSimulcastPreviewLambda(int i) {
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
((Integer) p2).intValue();
// OR-ing in 1 sets bit 0 before updateChangedFlags, so stored flags 0 become 1 and 6 become 7. The
// Integer argument is unboxed and then dropped.
CastScreenKt.CastScreenSimulcastPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
return Unit.INSTANCE;
    }
}
