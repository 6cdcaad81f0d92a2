/*
 * Layout callback that keeps a height state at the largest value seen so far. Each time it runs,
 * the laid-out height in pixels divided by divisor is compared with the stored Dp, and the larger
 * of the two is written back.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MinHeightUpdater implements Function1 {
    public final float divisor;
    public final MutableState heightState;

    public MinHeightUpdater(MutableState heightState, float divisor) {
        this.divisor = divisor;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) arg;
        int i = SubscriptionComposableFactoryTablet.$stable;
        layoutCoordinates.getClass();
        // For example, a height of 900 with divisor 3 gives 300: a stored 250.dp becomes 300.dp,
        // while a stored 400.dp stays, so the state never shrinks. A divisor of 0 gives Infinity,
        // or NaN for a zero height.
        float height_impl = IntSize.getHeight_impl(layoutCoordinates.getSize_YbymL2g()) / this.divisor;
        MutableState mutableState = this.heightState;
        // The state must already hold a Dp, because its value is cast and unboxed with no null
        // check.
        mutableState.setValue(Dp.box_impl(Dp.constructor_impl(Math.max(Dp.constructor_impl(height_impl), ((Dp) mutableState.getValue()).unbox_impl()))));
        return Unit.INSTANCE;
    }
}
