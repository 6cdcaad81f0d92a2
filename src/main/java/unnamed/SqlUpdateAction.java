/*
 * Holds an UPDATE for a SQLite database: table, conflict algorithm, new values, and a WHERE clause
 * with its arguments. When invoked with a database it runs the update and returns the number of
 * rows changed, boxed as an Integer.
 */
package unnamed;

import android.content.ContentValues;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class SqlUpdateAction implements Function1 {
    public final int conflictAlgorithm;
    public final String table;
    public final ContentValues values;
    public final String whereClause;
    public final Object[] whereArgs;

    public SqlUpdateAction(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        this.table = table;
        this.conflictAlgorithm = conflictAlgorithm;
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public final Object invoke(Object databaseArg) {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) databaseArg;
        // A null where clause updates every row in the table; the where arguments fill the
        // clause's ? placeholders in order.
        return database.update(this.table, this.conflictAlgorithm, this.values, this.whereClause, this.whereArgs);
    }
}
