/*
 * Deletes every OfflineProductionItems row whose downloadState equals the stored value, using a
 * SQLite connection passed in by the caller, and returns the number of changed rows as an Integer.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DeleteByDownloadStateFunction implements Function1 {
    public final int $downloadState;

    public DeleteByDownloadStateFunction(int downloadState) {
        this.$downloadState = downloadState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        OfflineProductionDao_Impl.Companion companion = OfflineProductionDao_Impl.Companion;
        sQLiteConnection.getClass();
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("DELETE FROM OfflineProductionItems WHERE downloadState == (?)");
        try {
            // SQLite parameter indexes start at 1; the int state is widened to long for binding.
            sQLiteStatementPrepare.bindLong(1, this.$downloadState);
            sQLiteStatementPrepare.step();
            // Read straight after step, before any other statement runs on this connection, so the
            // count belongs to this DELETE.
            return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection));
        } finally {
            // The statement is closed even when binding or stepping throws.
            sQLiteStatementPrepare.close();
        }
    }
}
