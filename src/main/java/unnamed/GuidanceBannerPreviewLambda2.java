/*
 * Re-enters the longest scaled banner preview when Compose restarts its scope, passing on the
 * flags captured from the earlier call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for the guidance banner previews.
 * <p>
 * Implements the Compose lambda Function2.
 */
public final class GuidanceBannerPreviewLambda2 implements Function2 {
    public final int changedFlags;

    public GuidanceBannerPreviewLambda2(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    /*
     * Calls GuidanceBannerKt.BiggestLongScaledPlayerDevicePreviews with updated changed flags.
     */
    @Override
    public final Object invoke(Object paramComposer, Object changed) {
        int changedParam;
        Composer composer = (Composer) paramComposer;
        ((Integer) changed).intValue();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags normalises the mask, so stored
        // flags 0 are handed on as updateChangedFlags(1). The incoming changed value is unboxed
        // but never used.
        changedParam = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GuidanceBannerKt.BiggestLongScaledPlayerDevicePreviews(composer, changedParam);
        return Unit.INSTANCE;
    }
}
