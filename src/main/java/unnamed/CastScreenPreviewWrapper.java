/*
 * Runs the cast screen preview composable as a two-argument Compose content lambda, passing on the
 * stored changed flags with their lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastScreenPreviewWrapper implements Function2 {
    /**
     * Flags captured at construction and reused on every invocation, independent of the integer
     * passed to invoke.
     */
    public final int changedFlags;

    public CastScreenPreviewWrapper(int i) {
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before the flags are updated, for example 0 becomes 1 and 6
        // becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CastScreenKt.CastScreenPreview(composer, changed);
        return Unit.INSTANCE;
    }
}
