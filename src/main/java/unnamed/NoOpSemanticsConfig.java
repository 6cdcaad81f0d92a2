/*
 * Semantics block that sets no properties on the receiver it is given and returns Unit, so the
 * node's semantics stay as they are.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpSemanticsConfig implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
