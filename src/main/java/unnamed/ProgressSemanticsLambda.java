/*
 * Builds the semantics for a progress control. When Compose applies it to a
 * SemanticsPropertyReceiver, it attaches a progress action labelled with label. The action's work
 * is a new ProgressValueFunction built from the stored range and value-change callback. invoke
 * returns Unit, and the receiver is changed in place.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ProgressSemanticsLambda implements Function1 {
    public final String label;
    public final ClosedFloatingPointRange valueRange;
    public final Function1 onValueChange;

    public ProgressSemanticsLambda(String str, ClosedFloatingPointRange closedFloatingPointRange, Function1 function1) {
        this.label = str;
        this.valueRange = closedFloatingPointRange;
        this.onValueChange = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // A new ProgressValueFunction is created on each invoke, with 2 as its first argument and
        // the captured range and callback.
        ProgressValueFunction progressValueFunction = new ProgressValueFunction(2, this.valueRange, this.onValueChange);
        // setProgress stores the action under the given label so that accessibility services can
        // trigger it.
        SemanticsPropertiesKt.setProgress(semanticsPropertyReceiver, this.label, progressValueFunction);
        return Unit.INSTANCE;
    }
}
