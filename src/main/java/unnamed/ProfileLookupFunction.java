/*
 * A Function1 whose kind is fixed by the constructor used. The manager constructor gives kind 0,
 * which marks a PlaybackAttemptManagerImpl as started. The user-id constructor gives kind 1, which
 * reads every profile row for that user over a SQLite connection into a list of ProfileEntity.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.model.profiles.ProfileType;
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel;
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManagerImpl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileLookupFunction implements Function1 {
    public final int kind;
    public final Object captured;

    /**
     * Only userId is kept; it becomes the query parameter for kind 1.
     */
    public ProfileLookupFunction(String userId, ProfilesDao_Impl profilesDao) {
        this.kind = 1;
        this.captured = userId;
    }

    public ProfileLookupFunction(PlaybackAttemptManagerImpl playbackAttemptManager) {
        this.kind = 0;
        this.captured = playbackAttemptManager;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object target = this.captured;
        switch (kind) {
            case 0:
                PlaybackAttemptManagerImpl manager = (PlaybackAttemptManagerImpl) target;
                Disposable disposable = (Disposable) input;
                // The manager's started flag is set whenever this is invoked with a Disposable.
                manager.started = true;
                return Unit.INSTANCE;
            default:
                String userId = (String) target;
                SQLiteConnection connection = (SQLiteConnection) input;
                ProfilesDao_Impl.Companion.getClass();
                // The user id is bound to the ? placeholder rather than joined into the SQL text.
                SQLiteStatement statement = connection.prepare("SELECT * FROM Profiles WHERE userId = ?");
                try {
                    statement.bindText(1, userId);
                    // All column indexes are resolved once before any row is read.
                    // getColumnIndexOrThrow throws if a column is missing from the result, so no
                    // partial list is built.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int nicknameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname");
                    int protectionLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "protectionLevel");
                    ArrayList<ProfileEntity> profiles = new ArrayList<>();
                    // Each step moves to the next row and returns false after the last one. When
                    // no rows match, an empty list is returned, not null.
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String profileUserId = statement.getText(userIdIndex);
                        // The type and protectionLevel text columns are converted to enums through
                        // the DAO's converters.
                        ProfileType type = ProfilesDao_Impl.toProfileType(statement.getText(typeIndex));
                        String nickname = statement.getText(nicknameIndex);
                        ProtectionLevel protectionLevel = ProfilesDao_Impl.toProtectionLevel(statement.getText(protectionLevelIndex));
                        profiles.add(new ProfileEntity(id, profileUserId, type, nickname, protectionLevel));
                    }
                    return profiles;
                } finally {
                    // The statement is closed whether the read loop finishes or throws.
                    statement.close();
                }
        }
    }
}
