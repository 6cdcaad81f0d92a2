/*
 * Binds the table, where clause and arguments at construction and applies them to whichever
 * SupportSQLiteDatabase is later passed to invoke. The query is fixed while the database is chosen
 * at call time.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Deletes rows matching whereClause from table and returns the count of affected rows.
 */
public final class DeleteRowsAction implements Function1 {
    public final String table;
    public final String whereClause;
    public final Object[] whereArgs;

    public DeleteRowsAction(String table, String whereClause, Object[] whereArgs) {
        this.table = table;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
        // Throws NullPointerException for a null database before delete runs.
        db.getClass();
        return db.delete(table, whereClause, whereArgs);
    }
}
