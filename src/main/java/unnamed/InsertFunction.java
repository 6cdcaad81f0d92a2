/*
 * Wraps one insert as a function. Given a SupportSQLiteDatabase, it inserts the stored values into
 * the stored table with the stored conflict algorithm and returns the new row id, boxed.
 */
package unnamed;

import android.content.ContentValues;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class InsertFunction implements Function1 {
    public final String table;
    public final int conflictAlgorithm;
    public final ContentValues values;

    public InsertFunction(String str, int i, ContentValues contentValues) {
        this.table = str;
        this.conflictAlgorithm = i;
        this.values = contentValues;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
        // A null database fails here, before any insert is tried.
        database.getClass();
        return database.insert(this.table, this.conflictAlgorithm, this.values);
    }
}
