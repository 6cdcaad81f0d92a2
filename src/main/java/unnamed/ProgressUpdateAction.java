/*
 * Callback run with an SQLiteConnection. It writes one offline-production progress update through
 * the DAO's progressUpdateAdapter and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemProgressUpdateEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressUpdateAction implements Function1 {

    public final OfflineProductionDao_Impl dao;

    public final OfflineProductionItemProgressUpdateEntity entity;

    public ProgressUpdateAction(OfflineProductionDao_Impl dao, OfflineProductionItemProgressUpdateEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        OfflineProductionDao_Impl dao = this.dao;
        OfflineProductionDao_Impl.Companion companion = OfflineProductionDao_Impl.Companion;
        // A null connection throws NullPointerException here, before any write. Reading Companion
        // on the line above has no effect on the result.
        connection.getClass();
        // The entity is fixed at construction, so the same entity is written through the caller's
        // connection each time the action is invoked.
        dao.progressUpdateAdapter.handle(connection, this.entity);
        return Unit.INSTANCE;
    }
}
