/*
 * Re-runs ShowTermsOfUseMessage with the window size and padding captured at construction. Compose
 * invokes it with a Composer whenever that dialog content has to recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowSize;
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuidanceDialogContent2 implements Function2 {
    public final int $$changed;
    public final float $paddingDp;
    public final WindowSize $windowSize;

    public GuidanceDialogContent2(WindowSize windowSize, float paddingDp, int $$changed) {
        this.$windowSize = windowSize;
        this.$paddingDp = paddingDp;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The stored flags get bit 0 set, which forces a fresh run instead of a skip.
        // updateChangedFlags then carries the remaining per-parameter stability bits into the
        // repeated call.
        int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        GuidanceDialogKt.ShowTermsOfUseMessage(this.$windowSize, this.$paddingDp, $composer, $$changed);
        return Unit.INSTANCE;
    }
}
