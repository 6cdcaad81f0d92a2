/*
 * Maps a Density to a fixed IntOffset that moves content left by offsetX pixels; for example, 12
 * gives (-12, 0). The density is only null-checked.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import kotlin.jvm.functions.Function1;

public final class NegativeIntOffsetFunction implements Function1 {
    public final int offsetX;

    public NegativeIntOffsetFunction(int i) {
        this.offsetX = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Density) obj).getClass();
        return IntOffset.box_impl(IntOffsetKt.IntOffset(-this.offsetX, 0));
    }
}
