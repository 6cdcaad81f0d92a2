/*
 * Function that sets a SQLite database's maximum size to a fixed byte count and returns what
 * setMaximumSize reports. That value can differ from the request, because the size may be rounded
 * to the database page size.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class DatabaseMaxSizeSetter implements Function1 {
    public final long maxSize;

    public DatabaseMaxSizeSetter(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object obj) {
        long size = this.maxSize;
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        return supportSQLiteDatabase.setMaximumSize(size);
    }
}
