/*
 * Re-invokes the LongGuidanceBannerPreview composable, which has no parameters, whenever Compose
 * recomposes its scope, so only the changed flags are captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongGuidanceBannerPreviewContent implements Function2 {
    public final int $$changed;

    public LongGuidanceBannerPreviewContent(int $$changed) {
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Setting bit 0 forces the preview to execute rather than skip. updateChangedFlags
        // prepares the captured flags for reuse.
        GuidanceBannerKt.LongGuidanceBannerPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
