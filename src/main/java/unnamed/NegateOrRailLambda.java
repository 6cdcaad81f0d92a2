/*
 * Kotlin one-argument function with two behaviours chosen by variant. Variant 0 negates an
 * Integer; any other variant takes a DestinationType and returns Unit.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.munin.DestinationType;
import com.valbelio.itvplayer.core.ui.animation.AppAnimations;
import com.valbelio.itvplayer.tilefactory.row.ComposableSingletons$RailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NegateOrRailLambda implements Function1 {

    public final int variant;

    public NegateOrRailLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                int value = ((Integer) arg).intValue();
                AppAnimations animations = AppAnimations.INSTANCE;
                // The result is boxed as an Integer, so 5 gives -5. Integer.MIN_VALUE overflows
                // back to itself.
                return -value;
            }
            default: {
                DestinationType type = (DestinationType) arg;
                ComposableSingletons$RailKt rail = ComposableSingletons$RailKt.INSTANCE;
                // The only effect here is a NullPointerException when the destination is null.
                type.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
