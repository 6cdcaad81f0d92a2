/*
 * Single-argument callback that always returns Unit. The kind fixed at construction only decides
 * the type its argument is cast to, so an argument of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet;
import com.valbelio.itvplayer.tilefactory.SectionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiverAction implements Function1 {
    public final int kind;

    public ReceiverAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 1:
                SectionType.Rail it = (SectionType.Rail) obj;
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 expects a semantics receiver and also reads
                // SubscriptionComposableFactoryTablet.$stable.
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                int i = SubscriptionComposableFactoryTablet.$stable;
                return Unit.INSTANCE;
        }
    }
}
