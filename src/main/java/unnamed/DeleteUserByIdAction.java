/*
 * Deletes one user row: invoked with an open SQLite connection, it prepares a DELETE on the Users
 * table for the captured id, binds that id, runs the statement once and returns the number of rows
 * changed as an Integer. The statement is closed in the finally block even when binding or
 * stepping throws.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DeleteUserByIdAction implements Function1 {
    public final String $userId;

    public DeleteUserByIdAction(String userId) {
        this.$userId = userId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        SQLiteConnection it = (SQLiteConnection) o;
        UserDao_Impl.Companion companion = UserDao_Impl.Companion;
        String text = "DELETE FROM Users WHERE id = ?";
        SQLiteStatement stmt = it.prepare(text);
        try {
            // Bind indexes start at 1, so index 1 fills the single placeholder.
            stmt.bindText(1, this.$userId);
            stmt.step();
            // The change count is read from the connection after the step; it is 0 when no row had
            // this id.
            return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(it));
        } finally {
            stmt.close();
        }
    }
}
