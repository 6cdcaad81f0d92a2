/*
 * Inserts one continue-watching entity as a function of a database connection, so the caller
 * chooses which connection runs the write. The DAO and entity are fixed at construction, and each
 * invoke repeats the insert with them.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueWatchingInsertAction2 implements Function1 {
    public final ContinueWatchingItemDao_Impl dao;

    public final ContinueWatchingItemEntity entity;

    public ContinueWatchingInsertAction2(ContinueWatchingItemDao_Impl dao,
                                         ContinueWatchingItemEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object paramConnection) {
        // The argument is cast without a check, so anything other than a SQLiteConnection raises
        // ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) paramConnection;
        dao.__insertAdapterOfContinueWatchingItemEntity
                            .insert(connection, entity);
        // Returns Unit because the function type needs a value even though the insert has no
        // result.
        return Unit.INSTANCE;
    }
}
