/*
 * Function1 whose behaviour is chosen by the id fixed at construction: id 0 takes a channel state,
 * and any other id takes a semantics receiver. Both branches return Unit without acting on the
 * argument.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ExpandableChannelCardKt;
import com.valbelio.itvplayer.feature.live.state.ChannelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpandableChannelSemantics implements Function1 {
    public final int $id;

    public ExpandableChannelSemantics(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                // A non-ChannelState argument throws ClassCastException here. Apart from that, the
                // branch only reads the singletons instance.
                ChannelState p1 = (ChannelState) obj;
                ComposableSingletons$ExpandableChannelCardKt cardSingletons = ComposableSingletons$ExpandableChannelCardKt.INSTANCE;
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
        }
    }
}
