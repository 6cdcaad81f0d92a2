/*
 * Re-runs ScaledPlayerDevicePreviews with the Composer given to invoke. It uses the captured
 * $$changed mask with bit 0 set, passed through updateChangedFlags, and it ignores the Integer
 * second argument after unboxing it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuidanceBannerPreview implements Function2 {
    public final int $$changed;

    public GuidanceBannerPreview(int i) {
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        GuidanceBannerKt.ScaledPlayerDevicePreviews((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
