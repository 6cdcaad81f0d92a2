/*
 * Defers one of seven actions as a no-argument function. The action is chosen by kind, and the
 * single stored argument is cast to whatever type that action needs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;
import androidx.room.coroutines.AndroidSQLiteDriverPooledConnection;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteConnection;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.valbelio.itvplayer.feature.live.player.LivePlayerManagerImpl;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiscActionThunk implements Function0 {

    public final int    kind;
    public final Object arg;

    /**
     * Takes the argument before the kind, the reverse of the field order.
     */
    public MiscActionThunk(Object arg, int kind) {
        this.kind = kind;
        this.arg  = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AndroidSQLiteDriverConnectionPool pool = (AndroidSQLiteDriverConnectionPool) arg;
                // Opens a connection by calling the pool's a with the pool's b, then wraps it as a
                // pooled connection.
                SQLiteConnection connection = pool.a.open(pool.b);
                // getClass throws at once if open returned null, before the cast and the wrapping.
                connection.getClass();
                return new AndroidSQLiteDriverPooledConnection((AndroidSQLiteConnection) connection);
            case 1:
                return BrazeFirebaseMessagingService.Companion.m((String) arg);
            case 2:
                return BrazeUser.d0((NotificationSubscriptionType) arg);
            case 3:
                ((MutableState) arg).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                return ((LivePlayerManagerImpl) arg).playerProvider.getPlayer();
            case 5:
                return StepData.e((StepData) arg);
            // Every kind above 5 lands here and reads the rails from the subscription view model's
            // current UI state.
            default:
                return ((SubscriptionViewModel) arg).getUiState().getRails();
        }
    }
}
