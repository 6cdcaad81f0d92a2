/*
 * Layout callback that converts a node's measured height from pixels to Dp with the captured
 * Density. It writes the result into a MutableState, so readers of that state see each new height.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HeightToDpUpdater implements Function1 {
    public final Density density;
    public final MutableState heightState;

    public HeightToDpUpdater(Density density, MutableState mutableState) {
        this.density = density;
        this.heightState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutCoordinates it = (LayoutCoordinates) obj;
        // Only the height of the IntSize is used. For example, 300 px at density 2.0 stores
        // 150.dp.
        this.heightState.setValue(Dp.box_impl(this.density.toDp_u2uoSUM(IntSize.getHeight_impl(it.getSize_YbymL2g()))));
        return Unit.INSTANCE;
    }
}
