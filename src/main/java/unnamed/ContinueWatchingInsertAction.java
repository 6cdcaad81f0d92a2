/*
 * Defers a batch insert of continue-watching entities until a SQLite connection is supplied.
 * invoke receives the connection and hands it, with the captured list, to the DAO's insert
 * adapter, then returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueWatchingInsertAction implements Function1 {
    public final ContinueWatchingItemDao_Impl this$0;
    public final List $entities;

    public ContinueWatchingInsertAction(ContinueWatchingItemDao_Impl continueWatchingItemDao_Impl, List entities) {
        this.this$0 = continueWatchingItemDao_Impl;
        this.$entities = entities;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection it = (SQLiteConnection) obj;
        ContinueWatchingItemDao_Impl.Companion companion = ContinueWatchingItemDao_Impl.Companion;
        // The list reference captured at construction is what gets inserted, so it must hold the
        // final entities by the time invoke runs.
        this.this$0.insertAdapter.insert(it, this.$entities);
        return Unit.INSTANCE;
    }
}
