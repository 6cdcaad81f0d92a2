/*
 * Stores and reads UserEntity rows in the Users table, keyed by id, through a RoomDatabase. Writes
 * go through two adapters built in init, which bind sixteen columns in a fixed order. The nested
 * TokensEntity is flattened into tokens_-prefixed columns, booleans are stored as 0/1, the
 * subscription period is stored as its enum name, and the entitlement list is turned into text by
 * StringListTypeConverters. getUser and getUserFlow run the same SELECT and rebuild the entity by
 * column name, reversing each of those conversions. All database work runs inside
 * performSuspending or createFlow, which hand each block a connection, and the flow runs its query
 * again whenever the Users table is changed.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.user.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.TokensEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity
import com.valbelio.itvplayer.dependencies.android.database.utils.typeconverter.StringListTypeConverters

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements UserDao against the given database; the adapters and converter are created once per
 * instance and reused by every call.
 */
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * Passed to every performSuspending and createFlow call, which obtain the connection each block
   * runs on.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so inserting a user whose id already exists replaces that whole row
   * instead of failing on the primary key.
   */
  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  /**
   * Shared by both write adapters and both reads, so the text written for purchasedEntitlements is
   * always parsed back by the same converter instance.
   */
  private val __converters: StringListTypeConverters = StringListTypeConverters()

  /**
   * Updates the row matched by the entity's id; see the WHERE placeholder bound last in its bind.
   */
  private val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>
  init {
    this.__db = __db
    // Placeholder n is bound to the n-th column named in createQuery, so adding or reordering a
    // UserEntity field means changing both the column list and every bind index below.
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Users` (`id`,`accessToken`,`idToken`,`refreshToken`,`kratosSessionToken`,`hasVerifiedEmail`,`isFreeTrialAvailable`,`subscriptionPeriod`,`subscriptionSource`,`purchasedEntitlements`,`hasMissingUserData`,`tokens_contentAccessToken`,`tokens_contentRefreshToken`,`tokens_profilesAccessToken`,`tokens_profilesRefreshToken`,`tokens_tokenSource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accessToken)
        statement.bindText(3, entity.idToken)
        statement.bindText(4, entity.refreshToken)
        // kratosSessionToken is the only nullable scalar; null is bound as SQL NULL, and the reads
        // check isNull to restore null rather than reading text.
        val _tmpKratosSessionToken: String? = entity.kratosSessionToken
        if (_tmpKratosSessionToken == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpKratosSessionToken)
        }
        // Booleans are stored as 1 or 0; the reads turn any nonzero value back into true.
        val _tmp: Int = if (entity.hasVerifiedEmail) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFreeTrialAvailable) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        // The stored text is the exact enum name, e.g. YEARLY is written as "YEARLY" and read back
        // through __SubscriptionPeriod_stringToEnum; a new SubscriptionPeriod value must be added
        // to both mappings, or reading it will throw.
        val _tmp_2: String = when (entity.subscriptionPeriod) {
          SubscriptionPeriod.MONTHLY -> "MONTHLY"
          SubscriptionPeriod.YEARLY -> "YEARLY"
          SubscriptionPeriod.UNKNOWN -> "UNKNOWN"
        }
        statement.bindText(8, _tmp_2)
        statement.bindText(9, entity.subscriptionSource)
        // If the converter returns null the column gets NULL, and the reads then pass null back
        // into fromString.
        val _tmp_3: String? = __converters.stringListToString(entity.purchasedEntitlements)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_3)
        }
        val _tmp_4: Int = if (entity.hasMissingUserData) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        // The embedded tokens fill columns 12 to 16, whose names carry the tokens_ prefix declared
        // by @Embedded on UserEntity.
        val _tmpTokensEntity: TokensEntity = entity.tokensEntity
        statement.bindText(12, _tmpTokensEntity.contentAccessToken)
        statement.bindText(13, _tmpTokensEntity.contentRefreshToken)
        statement.bindText(14, _tmpTokensEntity.profilesAccessToken)
        statement.bindText(15, _tmpTokensEntity.profilesRefreshToken)
        statement.bindText(16, _tmpTokensEntity.tokenSource)
      }
    }
    this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      // Seventeen placeholders: sixteen SET values plus the id in WHERE. OR REPLACE means a
      // uniqueness conflict caused by the new values deletes the conflicting row instead of
      // aborting.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `Users` SET `id` = ?,`accessToken` = ?,`idToken` = ?,`refreshToken` = ?,`kratosSessionToken` = ?,`hasVerifiedEmail` = ?,`isFreeTrialAvailable` = ?,`subscriptionPeriod` = ?,`subscriptionSource` = ?,`purchasedEntitlements` = ?,`hasMissingUserData` = ?,`tokens_contentAccessToken` = ?,`tokens_contentRefreshToken` = ?,`tokens_profilesAccessToken` = ?,`tokens_profilesRefreshToken` = ?,`tokens_tokenSource` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.accessToken)
        statement.bindText(3, entity.idToken)
        statement.bindText(4, entity.refreshToken)
        val _tmpKratosSessionToken: String? = entity.kratosSessionToken
        if (_tmpKratosSessionToken == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpKratosSessionToken)
        }
        val _tmp: Int = if (entity.hasVerifiedEmail) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFreeTrialAvailable) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: String = when (entity.subscriptionPeriod) {
          SubscriptionPeriod.MONTHLY -> "MONTHLY"
          SubscriptionPeriod.YEARLY -> "YEARLY"
          SubscriptionPeriod.UNKNOWN -> "UNKNOWN"
        }
        statement.bindText(8, _tmp_2)
        statement.bindText(9, entity.subscriptionSource)
        val _tmp_3: String? = __converters.stringListToString(entity.purchasedEntitlements)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_3)
        }
        val _tmp_4: Int = if (entity.hasMissingUserData) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmpTokensEntity: TokensEntity = entity.tokensEntity
        statement.bindText(12, _tmpTokensEntity.contentAccessToken)
        statement.bindText(13, _tmpTokensEntity.contentRefreshToken)
        statement.bindText(14, _tmpTokensEntity.profilesAccessToken)
        statement.bindText(15, _tmpTokensEntity.profilesRefreshToken)
        statement.bindText(16, _tmpTokensEntity.tokenSource)
        // The WHERE id is bound to the same entity.id as column 1, so the row is found by the
        // entity's own id; this cannot rename a user, and an id with no row changes nothing.
        statement.bindText(17, entity.id)
      }
    }
  }

  /**
   * Returns the SQLite rowid of the inserted or replacing row; runs as a write inside a
   * transaction.
   */
  public override suspend fun insertUser(user: UserEntity): Long  = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfUserEntity.insertAndReturnId(_connection, user)
    _result
  }

  /**
   * handle returns the number of rows changed: 1 when a row with user.id exists, 0 when none does.
   */
  public override suspend fun updateUser(user: UserEntity): Int  = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfUserEntity.handle(_connection, user)
    _result
  }

  /**
   * Emits null while no row has this id and the mapped entity once one does; any change to Users,
   * including changes to other users' rows, makes it query and emit again.
   */
  public override fun getUserFlow(id: String): Flow<UserEntity?>  {
    val _sql: String = "SELECT * FROM Users WHERE id = ?"
    return createFlow(__db, false, arrayOf("Users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      try {
        // Columns are found by name, so the column order returned by SELECT * does not matter; a
        // missing column throws instead of reading the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfIdToken: Int = getColumnIndexOrThrow(_stmt, "idToken")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfKratosSessionToken: Int = getColumnIndexOrThrow(_stmt, "kratosSessionToken")
        val _columnIndexOfHasVerifiedEmail: Int = getColumnIndexOrThrow(_stmt, "hasVerifiedEmail")
        val _columnIndexOfIsFreeTrialAvailable: Int = getColumnIndexOrThrow(_stmt,
            "isFreeTrialAvailable")
        val _columnIndexOfSubscriptionPeriod: Int = getColumnIndexOrThrow(_stmt,
            "subscriptionPeriod")
        val _columnIndexOfSubscriptionSource: Int = getColumnIndexOrThrow(_stmt,
            "subscriptionSource")
        val _columnIndexOfPurchasedEntitlements: Int = getColumnIndexOrThrow(_stmt,
            "purchasedEntitlements")
        val _columnIndexOfHasMissingUserData: Int = getColumnIndexOrThrow(_stmt, "hasMissingUserData")
        val _columnIndexOfContentAccessToken: Int = getColumnIndexOrThrow(_stmt, "tokens_contentAccessToken")
        val _columnIndexOfContentRefreshToken: Int = getColumnIndexOrThrow(_stmt,
            "tokens_contentRefreshToken")
        val _columnIndexOfProfilesAccessToken: Int = getColumnIndexOrThrow(_stmt,
            "tokens_profilesAccessToken")
        val _columnIndexOfProfilesRefreshToken: Int = getColumnIndexOrThrow(_stmt,
            "tokens_profilesRefreshToken")
        val _columnIndexOfTokenSource: Int = getColumnIndexOrThrow(_stmt, "tokens_tokenSource")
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
          // The stored 0/1 is read as Long, narrowed to Int and compared with 0, e.g. 1 gives true
          // and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfHasVerifiedEmail).toInt()
          _tmpHasVerifiedEmail = _tmp != 0
          val _tmpIsFreeTrialAvailable: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFreeTrialAvailable).toInt()
          _tmpIsFreeTrialAvailable = _tmp_1 != 0
          val _tmpSubscriptionPeriod: SubscriptionPeriod
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSubscriptionPeriod)
          // Unrecognised text throws IllegalArgumentException, so one row with an unexpected
          // period makes this read fail and the flow end with that error.
          _tmpSubscriptionPeriod = __SubscriptionPeriod_stringToEnum(_tmp_2)
          val _tmpSubscriptionSource: String
          _tmpSubscriptionSource = _stmt.getText(_columnIndexOfSubscriptionSource)
          val _tmpPurchasedEntitlements: List<String>
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPurchasedEntitlements)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPurchasedEntitlements)
          }
          // fromString receives null when the column is NULL and must still yield a List, because
          // purchasedEntitlements is non-null in UserEntity.
          _tmpPurchasedEntitlements = __converters.fromString(_tmp_3)
          val _tmpHasMissingUserData: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasMissingUserData).toInt()
          _tmpHasMissingUserData = _tmp_4 != 0
          val _tmpTokensEntity: TokensEntity
          val _tmpContentAccessToken: String
          _tmpContentAccessToken = _stmt.getText(_columnIndexOfContentAccessToken)
          val _tmpContentRefreshToken: String
          _tmpContentRefreshToken = _stmt.getText(_columnIndexOfContentRefreshToken)
          val _tmpProfilesAccessToken: String
          _tmpProfilesAccessToken = _stmt.getText(_columnIndexOfProfilesAccessToken)
          val _tmpProfilesRefreshToken: String
          _tmpProfilesRefreshToken = _stmt.getText(_columnIndexOfProfilesRefreshToken)
          val _tmpTokenSource: String
          _tmpTokenSource = _stmt.getText(_columnIndexOfTokenSource)
          // The tokens are rebuilt before the user because the UserEntity constructor takes them
          // as its sixth argument; arguments follow the constructor order, not the column order.
          _tmpTokensEntity =
              TokensEntity(_tmpContentAccessToken,_tmpContentRefreshToken,_tmpProfilesAccessToken,_tmpProfilesRefreshToken,_tmpTokenSource)
          _result =
              UserEntity(_tmpId,_tmpAccessToken,_tmpIdToken,_tmpRefreshToken,_tmpKratosSessionToken,_tmpTokensEntity,_tmpHasVerifiedEmail,_tmpIsFreeTrialAvailable,_tmpSubscriptionPeriod,_tmpSubscriptionSource,_tmpPurchasedEntitlements,_tmpHasMissingUserData)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read on a read-only connection with no transaction. Its mapping repeats getUserFlow's
   * line for line, so a column change must be made in both places.
   */
  public override suspend fun getUser(id: String): UserEntity?  {
    val _sql: String = "SELECT * FROM Users WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfIdToken: Int = getColumnIndexOrThrow(_stmt, "idToken")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfKratosSessionToken: Int = getColumnIndexOrThrow(_stmt, "kratosSessionToken")
        val _columnIndexOfHasVerifiedEmail: Int = getColumnIndexOrThrow(_stmt, "hasVerifiedEmail")
        val _columnIndexOfIsFreeTrialAvailable: Int = getColumnIndexOrThrow(_stmt,
            "isFreeTrialAvailable")
        val _columnIndexOfSubscriptionPeriod: Int = getColumnIndexOrThrow(_stmt,
            "subscriptionPeriod")
        val _columnIndexOfSubscriptionSource: Int = getColumnIndexOrThrow(_stmt,
            "subscriptionSource")
        val _columnIndexOfPurchasedEntitlements: Int = getColumnIndexOrThrow(_stmt,
            "purchasedEntitlements")
        val _columnIndexOfHasMissingUserData: Int = getColumnIndexOrThrow(_stmt, "hasMissingUserData")
        val _columnIndexOfContentAccessToken: Int = getColumnIndexOrThrow(_stmt, "tokens_contentAccessToken")
        val _columnIndexOfContentRefreshToken: Int = getColumnIndexOrThrow(_stmt,
            "tokens_contentRefreshToken")
        val _columnIndexOfProfilesAccessToken: Int = getColumnIndexOrThrow(_stmt,
            "tokens_profilesAccessToken")
        val _columnIndexOfProfilesRefreshToken: Int = getColumnIndexOrThrow(_stmt,
            "tokens_profilesRefreshToken")
        val _columnIndexOfTokenSource: Int = getColumnIndexOrThrow(_stmt, "tokens_tokenSource")
        // Holds null when no row matches, otherwise the entity built from the single matching row.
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
          _tmp = _stmt.getLong(_columnIndexOfHasVerifiedEmail).toInt()
          _tmpHasVerifiedEmail = _tmp != 0
          val _tmpIsFreeTrialAvailable: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFreeTrialAvailable).toInt()
          _tmpIsFreeTrialAvailable = _tmp_1 != 0
          val _tmpSubscriptionPeriod: SubscriptionPeriod
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSubscriptionPeriod)
          // Same strict name matching as the flow: any text other than the three enum names throws
          // here.
          _tmpSubscriptionPeriod = __SubscriptionPeriod_stringToEnum(_tmp_2)
          val _tmpSubscriptionSource: String
          _tmpSubscriptionSource = _stmt.getText(_columnIndexOfSubscriptionSource)
          val _tmpPurchasedEntitlements: List<String>
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPurchasedEntitlements)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPurchasedEntitlements)
          }
          // As in the flow, the converter turns a NULL column into the list stored on the entity.
          _tmpPurchasedEntitlements = __converters.fromString(_tmp_3)
          val _tmpHasMissingUserData: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasMissingUserData).toInt()
          _tmpHasMissingUserData = _tmp_4 != 0
          val _tmpTokensEntity: TokensEntity
          val _tmpContentAccessToken: String
          _tmpContentAccessToken = _stmt.getText(_columnIndexOfContentAccessToken)
          val _tmpContentRefreshToken: String
          _tmpContentRefreshToken = _stmt.getText(_columnIndexOfContentRefreshToken)
          val _tmpProfilesAccessToken: String
          _tmpProfilesAccessToken = _stmt.getText(_columnIndexOfProfilesAccessToken)
          val _tmpProfilesRefreshToken: String
          _tmpProfilesRefreshToken = _stmt.getText(_columnIndexOfProfilesRefreshToken)
          val _tmpTokenSource: String
          _tmpTokenSource = _stmt.getText(_columnIndexOfTokenSource)
          _tmpTokensEntity =
              TokensEntity(_tmpContentAccessToken,_tmpContentRefreshToken,_tmpProfilesAccessToken,_tmpProfilesRefreshToken,_tmpTokenSource)
          _result =
              UserEntity(_tmpId,_tmpAccessToken,_tmpIdToken,_tmpRefreshToken,_tmpKratosSessionToken,_tmpTokensEntity,_tmpHasVerifiedEmail,_tmpIsFreeTrialAvailable,_tmpSubscriptionPeriod,_tmpSubscriptionSource,_tmpPurchasedEntitlements,_tmpHasMissingUserData)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns how many rows were removed: 1 if the id existed, otherwise 0.
   */
  public override suspend fun deleteUser(id: String): Int  {
    val _sql: String = "DELETE FROM Users WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      try {
        _stmt.step()
        // The change count is read on the same connection right after step, so it reflects this
        // DELETE and not an earlier statement.
        val _result: Int = getTotalChangedRows(_connection)
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every user row in one statement and reports no count; observers of getUserFlow then
   * receive null.
   */
  public override suspend fun deleteAll(): Unit  {
    val _sql: String = "DELETE FROM Users"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty, so the database supplies no converter instances; __converters is created
     * directly in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Reverses the mapping used in bind. Matching is exact and case-sensitive, e.g. "MONTHLY"
     * gives MONTHLY while "monthly" throws.
     */
    private fun __SubscriptionPeriod_stringToEnum(value: String): SubscriptionPeriod = when (value) {
        "MONTHLY" -> SubscriptionPeriod.MONTHLY
        "YEARLY" -> SubscriptionPeriod.YEARLY
        "UNKNOWN" -> SubscriptionPeriod.UNKNOWN
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }
}
