/*
 * A one-argument callback that sets a shared Compose int state to a fixed target index each time
 * it is invoked; the value passed in is only cast to Animatable.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatableTargetUpdater implements Function1 {
    public final MutableIntState state;
    public final int targetIndex;

    public AnimatableTargetUpdater(MutableIntState state, int targetIndex) {
        this.state = state;
        this.targetIndex = targetIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        Animatable animatable = (Animatable) p1;
        MutableState mutableState = this.state;
        // The state is written only when it differs from the target, so state 2 with target 2
        // leads to no write at all.
        if (((Number) mutableState.getValue()).intValue() != this.targetIndex) {
            mutableState.setValue(this.targetIndex);
        }
        return Unit.INSTANCE;
    }
}
