/*
 * Case 0 throws on a null PreAdServedTile and otherwise returns Unit; any other caseId negates an
 * Integer and returns the boxed result.
 */
package unnamed;

import com.valbelio.itvplayer.subscription.manage.ComposableSingletons$ManageSubscriptionRouteKt;
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnaryDispatcher implements Function1 {
    public final int caseId;

    public UnaryDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                PreAdServedTile preAdServedTile = (PreAdServedTile) obj;
                ComposableSingletons$ManageSubscriptionRouteKt composableSingletons$ManageSubscriptionRouteKt = ComposableSingletons$ManageSubscriptionRouteKt.INSTANCE;
                preAdServedTile.getClass();
                return Unit.INSTANCE;
            default:
                // For 5 this returns -5; Integer.MIN_VALUE overflows and comes back unchanged, and
                // a null argument throws.
                return Integer.valueOf(-((Integer) obj).intValue());
        }
    }
}
