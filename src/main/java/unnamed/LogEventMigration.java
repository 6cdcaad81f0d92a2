/*
 * A schema migration that rebuilds the dropped-event table and the global-state table from
 * scratch, discarding any rows they held, and then runs SchemaManager.c.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class LogEventMigration implements SchemaManager.Migration {
    @Override
    public final void upgrade(SQLiteDatabase database) {
        // Dropping first lets the CREATE statements succeed even when either table already exists.
        database.execSQL("DROP TABLE IF EXISTS log_event_dropped");
        database.execSQL("DROP TABLE IF EXISTS global_log_event_state");
        // Dropped counts are keyed by source and reason together, so each pair has one row.
        database.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,reason INTEGER NOT NULL,events_dropped_count BIGINT NOT NULL,PRIMARY KEY(log_source, reason))");
        database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        database.execSQL(SchemaManager.c);
    }
}
