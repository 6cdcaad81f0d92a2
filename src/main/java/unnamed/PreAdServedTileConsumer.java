/*
 * Accepts a PreAdServedTile, casts it and returns Unit without acting on it. An argument that is
 * neither null nor a tile fails the cast with ClassCastException.
 */
package unnamed;

import com.valbelio.itvplayer.subscription.manage.ComposableSingletons$ManageSubscriptionRouteKt;
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreAdServedTileConsumer implements Function1 {
    public PreAdServedTileConsumer() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PreAdServedTile it = (PreAdServedTile) obj;
        ComposableSingletons$ManageSubscriptionRouteKt composableSingletons$ManageSubscriptionRouteKt = ComposableSingletons$ManageSubscriptionRouteKt.INSTANCE;
        return Unit.INSTANCE;
    }
}
