/*
 * Offset lambda that places an item of sizeDp horizontally at fraction of the value in
 * progressState, converting the size with the Density passed on each call. The y offset is always
 * 0.
 */
package unnamed;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import kotlin.jvm.functions.Function1;

public final class ProgressOffsetCalculator implements Function1 {
    public final float fraction;
    public final MutableIntState progressState;
    public final float sizeDp;

    public ProgressOffsetCalculator(float f, float f2, MutableIntState mutableIntState) {
        this.sizeDp = f;
        this.fraction = f2;
        this.progressState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        float sizePx = ((Density) obj).toPx_0680j_4(this.sizeDp);
        IntState intState = this.progressState;
        // Centre on the progress position, keeping the item inside [0, total - size]
        int offset = (int) ((int) (intState.getIntValue() * this.fraction) - sizePx / 2.0f);
        // For example, a value of 1000, a fraction of 0.25 and a 40 px size give 250 - 20 = 230. A
        // fraction of 1.0 gives 980, clamped to 960. min runs before max, so a size larger than
        // the value gives 0.
        return IntOffset.box_impl(IntOffsetKt.IntOffset(Math.max(Math.min(offset, intState.getIntValue() - ((int) sizePx)), 0), 0));
    }
}
