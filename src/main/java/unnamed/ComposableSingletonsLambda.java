/*
 * One-argument function whose branch is picked by kind. Each branch casts the argument to the type
 * that branch expects and calls getClass on it, so a null argument throws NullPointerException. It
 * then returns Unit without using the value any further. Two branches also read a Compose
 * singletons holder, which only forces that class to initialize.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.registration.signup.enterpostcode.ComposableSingletons$EnterPostcodeScreenKt;
import com.valbelio.itvplayer.subscription.manage.ComposableSingletons$ManageSubscriptionRouteKt;
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile;
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableSingletonsLambda implements Function1 {
    /**
     * Kinds 0, 1 and 2 select explicit branches; every other value treats the argument as an
     * SQLiteStatement.
     */
    public final int kind;

    public ComposableSingletonsLambda(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object value) {
        switch(kind) {
            case 0:
                // Passing a value of the wrong type for the chosen kind fails here with
                // ClassCastException, before the null check below is reached.
                String postcode = (String)value;
                ComposableSingletons$EnterPostcodeScreenKt postcodeSingletons = ComposableSingletons$EnterPostcodeScreenKt.INSTANCE;
                // getClass serves only as the null check; its result is dropped.
                postcode.getClass();
                return Unit.INSTANCE;
            case 1:
                TileTrackingInfo trackingInfo = (TileTrackingInfo)value;
                ComposableSingletons$ManageSubscriptionRouteKt routeSingletons = ComposableSingletons$ManageSubscriptionRouteKt.INSTANCE;
                trackingInfo.getClass();
                return Unit.INSTANCE;
            case 2:
                PreAdServedTile tile = (PreAdServedTile)value;
                tile.getClass();
                return Unit.INSTANCE;
            default:
                // The default branch runs for any kind other than 0 to 2, so kind 3 and kind 99
                // behave the same.
                SQLiteStatement statement = (SQLiteStatement)value;
                statement.getClass();
                return Unit.INSTANCE;
        }
    }
}
