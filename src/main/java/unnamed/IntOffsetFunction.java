/*
 * Acts as a density-taking offset lambda for Compose. The density argument is only null-checked,
 * and the two captured floats are added before rounding, so the result does not vary with density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveRecommendationsPanelKt;

import kotlin.jvm.functions.Function1;

/* Produces a vertical offset of the rounded sum of both values. */
public final class IntOffsetFunction implements Function1 {
    public final float baseOffset;
    public final float additionalOffset;

    public IntOffsetFunction(float baseOffset, float additionalOffset) {
        this.baseOffset = baseOffset;
        this.additionalOffset = additionalOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        Density density = (Density) obj;
        WindowInfo windowInfo = LiveRecommendationsPanelKt.tabletWindowInfo;
        density.getClass();
        // The sum is formed before rounding, so 10.4 and 10.4 are rounded as 20.8 rather than one
        // by one; the x part is 0, and box_impl wraps the packed offset for return as an Object.
        return IntOffset.box_impl(IntOffsetKt.IntOffset(0, FloatRoundingKt.roundToInt(this.baseOffset + additionalOffset)));
    }
}
