/*
 * Acts as one of two semantics lambdas, chosen by variant, that share a single captured target;
 * the constructor takes target first and variant second.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsAction implements Function1 {
    public final int variant;
    public final Object target;

    public SemanticsAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object captured = this.target;
        switch (i) {
            case 0:
                // Variant 0 treats target as a click callback, runs it and ignores the argument.
                Function0 onClick = (Function0) captured;
                onClick.invoke();
                return Unit.INSTANCE;
            default:
                // Other variants treat target as text and set it as the receiver's content
                // description.
                String string = (String) captured;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(receiver, string);
                return Unit.INSTANCE;
        }
    }
}
