/*
 * Holds two unrelated Function1 bodies chosen by the constructor's int. Selector 0 accepts
 * ExperimentFlags and returns Unit. Any other value treats the argument as a List and returns
 * VastService.asIterable of it.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags;
import com.valbelio.itvplayer.vast.VastService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExperimentFlagsHandler implements Function1 {
    public final int $switch;

    public ExperimentFlagsHandler(int i) {
        this.$switch = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$switch) {
            case 0:
                // The cast still checks the type, so any argument other than ExperimentFlags or
                // null throws ClassCastException.
                ExperimentFlags flags = (ExperimentFlags) obj;
                return Unit.INSTANCE;
            default:
                List handlers = (List) obj;
                return VastService.asIterable(handlers);
        }
    }
}
