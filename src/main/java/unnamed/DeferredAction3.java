/*
 * Holds a deferred call as a no-argument Kotlin function. Its invoke casts the two stored objects
 * to the types the chosen branch needs and returns that call's result, or Unit.
 */
package unnamed;

import android.view.View;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 2 lands in the default branch, with second as the string and first as the view.
     */
    public DeferredAction3(View first, String second) {
        kind = 2;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 0 needs a SQLiteDriver and a file name, and kind 1 needs a view model and a logged-in
     * state. Mismatched types fail the casts in invoke.
     */
    public DeferredAction3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object first = this.first;
        final Object second = this.second;
        // kind selects which deferred call runs
        switch (kind) {
            case 0:
                final SQLiteConnection connection = ((SQLiteDriver) first).open((String) second);
                // The connection is made read-only before it is returned, so writes through it are
                // rejected.
                SQLite.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
            case 1:
                // Load the continue-watching items for the logged-in state
                ((ContinueWatchingViewModel) first).loadContinueWatchingItems((MyItvxUiState.LoggedIn) second);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 runs this call, not only 2.
            default:
                return bo.app.d0.a((String) second, (View) first);
        }
    }
}
