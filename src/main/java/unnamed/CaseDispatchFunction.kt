/*
 * Packs three unrelated one-argument callbacks into one function object, chosen by caseIndex, with
 * two untyped captured values whose types depend on the case. Case 0 trims entered text and hands
 * it to two callbacks. Case 1 sends an entered email either to sign-in or back to email entry. Any
 * other index reads one user row from a SQLite connection and maps it to a UserEntity, or to null
 * when no row matches. Each case casts its captures and its argument without a check, so pairing
 * an index with the wrong values throws ClassCastException.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.TokensEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity
import com.valbelio.itvplayer.registration.EmailEntryDestination
import com.valbelio.itvplayer.registration.signin.SignInDestination
import com.valbelio.itvplayer.ui.login.itvx.port.RegistrationDestinationState

class CaseDispatchFunction(
    val caseIndex: Int,
    val item0: Any?,
    val item1: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val onUsernameUpdated = item0 as ((String) -> Unit)
                val onDialogDismiss = item1 as ((String) -> Unit)
                // Both callbacks get the same trimmed text, e.g. "  abc " becomes "abc"; item0
                // runs before item1.
                val trimmedText = (value as String).trim()
                onUsernameUpdated.invoke(trimmedText)
                onDialogDismiss.invoke(trimmedText)
                return Unit
            }
            1 -> {
                val state = item0 as RegistrationDestinationState
                val source = item1 as LoginSource
                val email = value as String
                // Any non-empty email, even one made only of spaces, goes to sign-in with a route
                // built from the email and source; only the empty string pops back to
                // EmailEntryDestination.
                if (email.isNotEmpty()) {
                    state.navigate(
                        SignInDestination,
                        SignInDestination.createSignInNavigationRoute(email, source)
                    )
                } else {
                    state.popBackStack(EmailEntryDestination)
                }
                return Unit
            }
            else -> {
                val userId = item0 as String
                val userDao = item1 as UserDao_Impl
                val connection = value as SQLiteConnection
                val _sql: String = "SELECT * FROM Users WHERE id = ?"
                // The user id is bound as parameter 1 and is not concatenated into the SQL text.
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                // The try/finally closes the prepared statement on every exit, including the
                // return below and any thrown error.
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, userId)
                    // Column indexes are looked up by name once, before stepping, so a missing
                    // column fails here and not during the row read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
                    val _columnIndexOfIdToken: Int = getColumnIndexOrThrow(_stmt, "idToken")
                    val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
                    val _columnIndexOfKratosSessionToken: Int = getColumnIndexOrThrow(_stmt, "kratosSessionToken")
                    val _columnIndexOfHasVerifiedEmail: Int = getColumnIndexOrThrow(_stmt, "hasVerifiedEmail")
                    val _columnIndexOfIsFreeTrialAvailable: Int = getColumnIndexOrThrow(_stmt, "isFreeTrialAvailable")
                    val _columnIndexOfSubscriptionPeriod: Int = getColumnIndexOrThrow(_stmt, "subscriptionPeriod")
                    val _columnIndexOfSubscriptionSource: Int = getColumnIndexOrThrow(_stmt, "subscriptionSource")
                    val _columnIndexOfPurchasedEntitlements: Int = getColumnIndexOrThrow(_stmt, "purchasedEntitlements")
                    val _columnIndexOfHasMissingUserData: Int = getColumnIndexOrThrow(_stmt, "hasMissingUserData")
                    // The tokens_ columns hold the fields of the nested TokensEntity and are
                    // assembled separately further down.
                    val _columnIndexOfTokensContentAccessToken: Int = getColumnIndexOrThrow(_stmt, "tokens_contentAccessToken")
                    val _columnIndexOfTokensContentRefreshToken: Int = getColumnIndexOrThrow(_stmt, "tokens_contentRefreshToken")
                    val _columnIndexOfTokensProfilesAccessToken: Int = getColumnIndexOrThrow(_stmt, "tokens_profilesAccessToken")
                    val _columnIndexOfTokensProfilesRefreshToken: Int = getColumnIndexOrThrow(_stmt, "tokens_profilesRefreshToken")
                    val _columnIndexOfTokensTokenSource: Int = getColumnIndexOrThrow(_stmt, "tokens_tokenSource")
                    val _result: UserEntity?
                    if (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpAccessToken: String
                        _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
                        val _tmpIdToken: String
                        _tmpIdToken = _stmt.getText(_columnIndexOfIdToken)
                        val _tmpRefreshToken: String
                        _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
                        val _tmpKratosSessionToken: String?
                        if (_stmt.isNull(_columnIndexOfKratosSessionToken)) {
                            _tmpKratosSessionToken = null
                        } else {
                            _tmpKratosSessionToken = _stmt.getText(_columnIndexOfKratosSessionToken)
                        }
                        val _tmpHasVerifiedEmail: Boolean
                        val _tmp: Int
                        // Flags are stored as integers; any non-zero value, e.g. 1 or 2, reads as
                        // true and only 0 as false, and the same rule covers the other two flags.
                        _tmp = _stmt.getLong(_columnIndexOfHasVerifiedEmail).toInt()
                        _tmpHasVerifiedEmail = _tmp != 0
                        val _tmpIsFreeTrialAvailable: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsFreeTrialAvailable).toInt()
                        _tmpIsFreeTrialAvailable = _tmp_1 != 0
                        val _tmpSubscriptionPeriod: SubscriptionPeriod
                        // The stored text is turned into a SubscriptionPeriod by the DAO's static
                        // converter.
                        _tmpSubscriptionPeriod = UserDao_Impl.toSubscriptionPeriod(_stmt.getText(_columnIndexOfSubscriptionPeriod))
                        val _tmpSubscriptionSource: String
                        _tmpSubscriptionSource = _stmt.getText(_columnIndexOfSubscriptionSource)
                        val _tmpPurchasedEntitlements: List<String>
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfPurchasedEntitlements)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfPurchasedEntitlements)
                        }
                        _tmpPurchasedEntitlements = userDao.__typeConverters.stringToStringList(_tmp_2)
                            ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        val _tmpHasMissingUserData: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfHasMissingUserData).toInt()
                        _tmpHasMissingUserData = _tmp_3 != 0
                        val _tmpTmpTokensContentAccessToken: String
                        _tmpTmpTokensContentAccessToken = _stmt.getText(_columnIndexOfTokensContentAccessToken)
                        val _tmpTmpTokensContentRefreshToken: String
                        _tmpTmpTokensContentRefreshToken = _stmt.getText(_columnIndexOfTokensContentRefreshToken)
                        val _tmpTmpTokensProfilesAccessToken: String
                        _tmpTmpTokensProfilesAccessToken = _stmt.getText(_columnIndexOfTokensProfilesAccessToken)
                        val _tmpTmpTokensProfilesRefreshToken: String
                        _tmpTmpTokensProfilesRefreshToken = _stmt.getText(_columnIndexOfTokensProfilesRefreshToken)
                        val _tmpTmpTokensTokenSource: String
                        _tmpTmpTokensTokenSource = _stmt.getText(_columnIndexOfTokensTokenSource)
                        val _tmpTokens: TokensEntity
                        // The tokens are built first because UserEntity takes the TokensEntity as
                        // its sixth constructor argument.
                        _tmpTokens = TokensEntity(_tmpTmpTokensContentAccessToken,_tmpTmpTokensContentRefreshToken,_tmpTmpTokensProfilesAccessToken,_tmpTmpTokensProfilesRefreshToken,_tmpTmpTokensTokenSource)
                        _result = UserEntity(_tmpId,_tmpAccessToken,_tmpIdToken,_tmpRefreshToken,_tmpKratosSessionToken,_tmpTokens,_tmpHasVerifiedEmail,_tmpIsFreeTrialAvailable,_tmpSubscriptionPeriod,_tmpSubscriptionSource,_tmpPurchasedEntitlements,_tmpHasMissingUserData)
                    } else {
                        _result = null
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the caller gets the entity.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
