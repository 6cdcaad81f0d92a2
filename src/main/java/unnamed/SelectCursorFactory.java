/*
 * Cursor factory that, when the database builds a query, binds every argument recorded on the
 * select statement and then wraps the query in a plain SQLiteCursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.driver.AndroidSQLiteStatement;

public final class SelectCursorFactory implements SQLiteDatabase.CursorFactory {
    public final AndroidSQLiteStatement.SelectAndroidSQLiteStatement statement;

    public SelectCursorFactory(AndroidSQLiteStatement.SelectAndroidSQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        query.getClass();
        // The code treats d[i] as a code that chooses which of e, f, g or h supplies the long,
        // double, string or blob value for position i.
        int length = this.statement.d.length;
        // The loop starts at 1 because SQLite bind positions are 1-based, so slot 0 is never read;
        // for example, a d of length 3 binds positions 1 and 2.
        for (int i = 1; i < length; i++) {
            switch (this.statement.d[i]) {
                case 1:
                    query.bindLong(i, this.statement.e[i]);
                    break;
                case 2:
                    query.bindDouble(i, this.statement.f[i]);
                    break;
                case 3:
                    query.bindString(i, this.statement.g[i]);
                    break;
                case 4:
                    query.bindBlob(i, this.statement.h[i]);
                    break;
                // Code 5 binds NULL; a code not listed here leaves that position without a binding
                // call.
                case 5:
                    query.bindNull(i);
                    break;
            }
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
