/*
 * Reads every Profiles row whose userId matches the stored id over the given SQLite connection,
 * and turns each row into a ProfileEntity. Column positions are looked up by name once, and then
 * each step of the statement reads one row. The type and protection level text go through the
 * DAO's converters. The statement is closed in finally even when binding, lookup or conversion
 * throws. When no row matches, the result is an empty list.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.model.profiles.ProfileType;
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel;
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ProfilesByUserQuery implements Function1 {
    public final String userId;

    public ProfilesByUserQuery(String userId, ProfilesDao_Impl dao) {
        this.userId = userId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        ProfilesDao_Impl.Companion companion = ProfilesDao_Impl.Companion;
        // The single placeholder is filled at position 1, because statement parameters count from
        // one.
        SQLiteStatement statement = connection.prepare("SELECT * FROM Profiles WHERE userId = ?");
        ArrayList<ProfileEntity> profiles;
        try {
            statement.bindText(1, userId);
            // Each lookup throws if its column is missing, so the table must keep all five of
            // these names.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int nicknameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname");
            int protectionLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "protectionLevel");
            profiles = new ArrayList<>();
            // step returns true once for each matching row and false when the rows run out.
            while (statement.step()) {
                String id = statement.getText(idIndex);
                String profileUserId = statement.getText(userIdIndex);
                ProfileType type = ProfilesDao_Impl.stringToProfileType(statement.getText(typeIndex));
                String nickname = statement.getText(nicknameIndex);
                ProtectionLevel level = ProfilesDao_Impl.stringToProtectionLevel(statement.getText(protectionLevelIndex));
                profiles.add(new ProfileEntity(id, profileUserId, type, nickname, level));
            }
        } finally {
            statement.close();
        }
        // This line is reached only when the whole try block succeeds. Otherwise the exception
        // propagates after the statement has been closed.
        return profiles;
    }
}
