package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongScaledPlayerDevicePreviewLambda implements Function2 {
    public final int changed;

    public LongScaledPlayerDevicePreviewLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. Bit 0 of the stored changed value is set before
        // updateChangedFlags, which forces the call rather than letting it be skipped.
        GuidanceBannerKt.LongScaledPlayerDevicePreviews(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
