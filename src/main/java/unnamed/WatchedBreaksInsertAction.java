/*
 * Holds an insert of one watched-breaks entity. When invoked with a SQLite connection, it passes
 * that connection and the captured entity to the DAO's insert adapter and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao.WatchedBreaksDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.entities.WatchedBreaksEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WatchedBreaksInsertAction implements Function1 {
    public final WatchedBreaksDao_Impl dao;
    public final WatchedBreaksEntity entity;

    public WatchedBreaksInsertAction(WatchedBreaksDao_Impl dao, WatchedBreaksEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connectionArg) {
        SQLiteConnection connection = (SQLiteConnection) connectionArg;
        WatchedBreaksDao_Impl.Companion companion = WatchedBreaksDao_Impl.Companion;
        // getClass throws on a null connection before the insert adapter is reached.
        connection.getClass();
        // The insert runs on the caller's connection, so it is part of any transaction the caller
        // has open on that connection.
        this.dao.insertAdapter.insert(connection, this.entity);
        return Unit.INSTANCE;
    }
}
