/*
 * Single-argument functions sharing one class, chosen by the type code, with two stored objects
 * whose roles depend on that code. Code 0 passes a string to both stored functions in turn. Code 1
 * runs a Room query on the given SQLite connection and maps the first user row, with its nested
 * tokens, into a UserEntity, or returns null when no row matches. Any other code passes an integer
 * and the stored MainProfile to a two-argument function when the profile is present.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.model.profiles.types.MainProfile;
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.TokensEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final  class MultiActionFunction3 implements Function1 {
    /**
     * 0 fans a string out, 1 loads a user by id, and any other value forwards to a profile
     * callback.
     */
    public final   int type;

    public MultiActionFunction3(int what, Object what2, Object what3) {
        this.type = what;
        this.first = what2;
        this.second = what3;
    }

    public final   Object first;
    public final   Object second;

    @Override
    public final  Object invoke(Object input) {
        switch (this.type) {
            case 0: {
                Function1 function1 = (Function1) this.first;
                Function1 function1Next = (Function1) this.second;
                String value = (String) input;
                // Throws NullPointerException for a null string before either function is called.
                value.getClass();
                // first always runs before second, with the same string.
                function1.invoke(value);
                function1Next.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                // In this mode first is the user id to look up, and second is the DAO whose
                // converters decode the stored list.
                String userId = (String) this.first;
                UserDao_Impl userDao_Impl = (UserDao_Impl) this.second;
                SQLiteConnection connection = (SQLiteConnection) input;
                UserDao_Impl.Companion companion = UserDao_Impl.Companion;
                String sql = "SELECT * FROM Users WHERE id = ?";
                connection.getClass();
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    // SQLite parameters are 1-based, so index 1 fills the single placeholder.
                    statement.bindText(1, userId);
                    // Column indexes are looked up by name, so a missing column throws instead of
                    // reading the wrong data. The tokens_ prefix marks the columns of the embedded
                    // tokens object.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int accessTokenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accessToken");
                    int idTokenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idToken");
                    int refreshTokenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refreshToken");
                    int kratosSessionTokenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kratosSessionToken");
                    int hasVerifiedEmailColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasVerifiedEmail");
                    int isFreeTrialAvailableColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFreeTrialAvailable");
                    int subscriptionPeriodColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscriptionPeriod");
                    int subscriptionSourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscriptionSource");
                    int purchasedEntitlementsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchasedEntitlements");
                    int hasMissingUserDataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasMissingUserData");
                    int contentAccessTokenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokens_contentAccessToken");
                    int contentRefreshTokenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokens_contentRefreshToken");
                    int profilesAccessTokenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokens_profilesAccessToken");
                    int profilesRefreshTokenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokens_profilesRefreshToken");
                    int tokenSourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tokens_tokenSource");
                    // step returns false when no row has this id, and only the first row is read.
                    if (statement.step()) {
                        String id = statement.getText(idColumn);
                        String accessToken = statement.getText(accessTokenColumn);
                        String idToken = statement.getText(idTokenColumn);
                        String refreshToken = statement.getText(refreshTokenColumn);
                        String kratosSessionToken;
                        // kratosSessionToken is the only string column here that is read as
                        // nullable.
                        if ((statement.isNull(kratosSessionTokenColumn))) {
                            kratosSessionToken = null;
                        } else {
                            kratosSessionToken = statement.getText(kratosSessionTokenColumn);
                        }
                        // Booleans are stored as integers: 1 gives true and 0 gives false.
                        boolean hasVerifiedEmail = (int) (statement.getLong(hasVerifiedEmailColumn)) != 0;
                        boolean isFreeTrialAvailable = (int) (statement.getLong(isFreeTrialAvailableColumn)) != 0;
                        // The DAO's helper turns the stored text back into a SubscriptionPeriod.
                        SubscriptionPeriod subscriptionPeriod = UserDao_Impl.stringToSubscriptionPeriod(statement.getText(subscriptionPeriodColumn));
                        String subscriptionSource = statement.getText(subscriptionSourceColumn);
                        // A null column is handed to the converter as null instead of being read
                        // as text.
                        String purchasedEntitlementsText = statement.isNull(purchasedEntitlementsColumn) ? null : statement.getText(purchasedEntitlementsColumn);
                        List purchasedEntitlements = userDao_Impl.converters.stringToStringList(purchasedEntitlementsText);
                        // A null list from the converter fails the load with
                        // IllegalStateException.
                        if (purchasedEntitlements == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        boolean hasMissingUserData = (int) (statement.getLong(hasMissingUserDataColumn)) != 0;
                        String contentAccessToken = statement.getText(contentAccessTokenColumn);
                        String contentRefreshToken = statement.getText(contentRefreshTokenColumn);
                        String profilesAccessToken = statement.getText(profilesAccessTokenColumn);
                        String profilesRefreshToken = statement.getText(profilesRefreshTokenColumn);
                        String tokenSource = statement.getText(tokenSourceColumn);

                        // The five tokens_ columns are gathered into a TokensEntity, which is
                        // nested in the UserEntity.
                        TokensEntity roomTokens = new TokensEntity(contentAccessToken, contentRefreshToken, profilesAccessToken, profilesRefreshToken, tokenSource);
                        return new UserEntity(id, accessToken, idToken, refreshToken, kratosSessionToken, roomTokens, hasVerifiedEmail, isFreeTrialAvailable, subscriptionPeriod, subscriptionSource, purchasedEntitlements, hasMissingUserData);
                    } else {
                        return null;
                    }
                } finally {
                    // Runs on every exit, including the null return and any thrown exception, so
                    // the prepared statement is always closed.
                    statement.close();
                }
            }
            default: {
                // In this mode first is the profile, which may be null, and second is the callback
                // taking the integer and the profile.
                MainProfile mainProfile = (MainProfile) this.first;
                Function2 function2 = (Function2) this.second;
                Integer value = (Integer) input;
                // Unboxing throws NullPointerException when the integer is null.
                value.intValue();
                // With no profile the callback is skipped, and the function still returns Unit.
                if (mainProfile != null) {
                    function2.invoke(value, mainProfile);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
