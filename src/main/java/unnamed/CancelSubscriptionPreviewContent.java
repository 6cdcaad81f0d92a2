/*
 * Restart callback that runs the CancelSubscriptionScreenPreviewItunes preview composable again
 * with the Composer it is given; the Integer second argument is unboxed but not passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CancelSubscriptionPreviewContent implements Function2 {
    public final int changed;

    public CancelSubscriptionPreviewContent(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The lowest bit is ORed into the stored flags before updateChangedFlags, so a stored 0
        // goes in as 1.
        CancelSubscriptionRouteKt.CancelSubscriptionScreenPreviewItunes((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
