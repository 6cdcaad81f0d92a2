/*
 * A single Function1 whose variant selects the behaviour. Variant 0 checks that the argument is an
 * Interaction, any value other than 0 or 1 checks that it is a Region, and both then return Unit.
 * Variant 1 deletes every row of ContinueWatchingItems on the given SQLite connection.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;
import com.valbelio.itvplayer.core.model.feed.Region;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
    public final int variant;

    public LambdaDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                ComposableSingletons$PlayerButtonsKt singletons = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                ((Interaction) obj).getClass();
                return unit;
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                ContinueWatchingItemDao_Impl.Companion companion = ContinueWatchingItemDao_Impl.Companion;
                connection.getClass();
                // One step runs the whole DELETE. Closing the statement in finally releases it
                // even when step throws.
                SQLiteStatement statement = connection.prepare("DELETE FROM ContinueWatchingItems");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            default:
                ((Region) obj).getClass();
                return unit;
        }
    }
}
