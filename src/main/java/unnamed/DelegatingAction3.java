/*
 * Function0 that runs the wrapped action and returns Unit. The variant set at construction only
 * decides whether PostcodeLandingDestination is touched first.
 */
package unnamed;

import com.valbelio.itvplayer.ui.postcode.PostcodeLandingDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction3 implements Function0 {
    public final int variant;
    public final Function0 action;

    public DelegatingAction3(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        Function0 function0 = this.action;
        switch (this.variant) {
            case 0:
                function0.invoke();
                unit = Unit.INSTANCE;
                break;
            default:
                // Reading INSTANCE makes sure the PostcodeLandingDestination class is initialized
                // before the action runs; variant 0 skips this step.
                PostcodeLandingDestination postcodeLandingDestination = PostcodeLandingDestination.INSTANCE;
                function0.invoke();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
