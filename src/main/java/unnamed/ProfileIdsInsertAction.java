/*
 * Runs one SQL statement on a connection, binding a name and a list of profile ids as its
 * parameters. The name goes to placeholder 1 and the ids to 2, 3 and onward in list order. The
 * statement is stepped once and closed whether or not that succeeds.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao_Impl;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileIdsInsertAction implements Function1 {

    public final String name;

    public final List profileIds;

    public final String sql;

    public ProfileIdsInsertAction(String sql, String name, List profileIds) {
        this.sql = sql;
        this.name = name;
        this.profileIds = profileIds;
    }

    @Override
    public final Object invoke(Object obj) {
        String sql = this.sql;
        String name = this.name;
        List profileIds = this.profileIds;
        SQLiteConnection connection = (SQLiteConnection) obj;
        ProfilesDao_Impl.Companion companion = ProfilesDao_Impl.Companion;
        // getClass() null-checks the connection before the statement is prepared.
        connection.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, name);
            // Ids start at 2 because index 1 holds the name; ids [a, b] bind to 2 and 3, so the
            // SQL needs three placeholders, and an empty list binds only the name.
            int i = 2;
            Iterator it = profileIds.iterator();
            while (it.hasNext()) {
                statement.bindText(i, (String) it.next());
                i++;
            }
            // A single step executes the statement, and no rows are read back.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Runs even when binding or stepping throws, so the statement is always closed.
            statement.close();
        }
    }
}
