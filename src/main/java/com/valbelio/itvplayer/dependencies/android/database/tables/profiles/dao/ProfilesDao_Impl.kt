/*
 * Implements the profile DAO over a RoomDatabase. Writes run through performSuspending as write
 * transactions, and reads run read-only without one. getUserProfilesFlow wraps its query in
 * createFlow, so the query re-runs whenever the Profiles table changes. Each query prepares one
 * statement, binds parameters by 1-based index and resolves column positions by name. It then
 * steps rows into ProfileEntity objects and closes the statement in finally. Enum columns are
 * stored as constant names, written by the enumToString helpers and read back by the companion's
 * fromString helpers, so both sides must list the same names.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.valbelio.itvplayer.core.model.profiles.ProfileType
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = arrayOf("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantBackticks"))
public class ProfilesDao_Impl(
  database: RoomDatabase
) : ProfilesDao {
  /**
   * Database that every query goes through, set once in init from the constructor argument.
   */
  private val __db: RoomDatabase

  init {
    this.__db = database
  }

  /**
   * Shared by both insert methods. INSERT OR REPLACE means a row whose id already exists is
   * replaced instead of raising a conflict.
   */
  private val __insertAdapterOfProfileEntity: EntityInsertAdapter<ProfileEntity> =
      object : EntityInsertAdapter<ProfileEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Profiles` (`id`,`userId`,`type`,`nickname`,`protectionLevel`) VALUES (?,?,?,?,?)"

    // Positions 1 to 5 follow the column order of the query above, with both enums written as
    // their constant names.
    protected override fun bind(statement: SQLiteStatement, entity: ProfileEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.userId)
      statement.bindText(3, __ProfileType_enumToString(entity.type))
      statement.bindText(4, entity.nickname)
      statement.bindText(5, __ProtectionLevel_enumToString(entity.protectionLevel))
    }
  }

  /**
   * Runs as one write transaction, so the whole list goes in together; the result holds one row id
   * per input entity.
   */
  public override suspend fun insertProfiles(profiles: List<ProfileEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProfileEntity.insertAndReturnIdsList(_connection, profiles)
    _result
  }

  /**
   * Same replace-on-conflict insert for a single entity, returning its row id.
   */
  public override suspend fun insertProfile(profile: ProfileEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProfileEntity.insertAndReturnId(_connection, profile)
    _result
  }

  /**
   * Returns a Flow that runs the query when collected and again whenever Profiles is invalidated,
   * so each insert or delete through this DAO emits a fresh list. A user with no profiles gets an
   * empty list.
   */
  public override fun getUserProfilesFlow(userId: String): Flow<List<ProfileEntity>> {
    val _sql: String = "SELECT * FROM Profiles WHERE userId = ?"
    return createFlow(__db, false, arrayOf("Profiles"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      try {
        // Column positions are looked up by name once, before stepping; a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfProtectionLevel: Int = getColumnIndexOrThrow(_stmt, "protectionLevel")
        val _result: MutableList<ProfileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProfileEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpProfileType: ProfileType
          // Throws IllegalArgumentException if the stored text is not a known ProfileType name,
          // which fails the whole query.
          _tmpProfileType = profileTypeFromString(_stmt.getText(_columnIndexOfProfileType))
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpProtectionLevel: ProtectionLevel
          _tmpProtectionLevel = protectionLevelFromString(_stmt.getText(_columnIndexOfProtectionLevel))
          _item = ProfileEntity(_tmpProfileId,_tmpUserId,_tmpProfileType,_tmpNickname,_tmpProtectionLevel)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * One-shot form of the same query, run read-only and outside a transaction.
   */
  public override suspend fun getUserProfiles(userId: String): List<ProfileEntity> {
    val _sql: String = "SELECT * FROM Profiles WHERE userId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      try {
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfProtectionLevel: Int = getColumnIndexOrThrow(_stmt, "protectionLevel")
        val _result: MutableList<ProfileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProfileEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpProfileType: ProfileType
          _tmpProfileType = profileTypeFromString(_stmt.getText(_columnIndexOfProfileType))
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpProtectionLevel: ProtectionLevel
          _tmpProtectionLevel = protectionLevelFromString(_stmt.getText(_columnIndexOfProtectionLevel))
          _item = ProfileEntity(_tmpProfileId,_tmpUserId,_tmpProfileType,_tmpNickname,_tmpProtectionLevel)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every profile of every user.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM Profiles"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * id is the primary key, so at most one row matches; a single step either yields it or leaves
   * the result null.
   */
  public override suspend fun getProfile(profileId: String): ProfileEntity? {
    val _sql: String = "SELECT * FROM Profiles WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, profileId)
      try {
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfProtectionLevel: Int = getColumnIndexOrThrow(_stmt, "protectionLevel")
        val _result: ProfileEntity?
        if (_stmt.step()) {
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpProfileType: ProfileType
          _tmpProfileType = profileTypeFromString(_stmt.getText(_columnIndexOfProfileType))
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpProtectionLevel: ProtectionLevel
          _tmpProtectionLevel = protectionLevelFromString(_stmt.getText(_columnIndexOfProtectionLevel))
          _result = ProfileEntity(_tmpProfileId,_tmpUserId,_tmpProfileType,_tmpNickname,_tmpProtectionLevel)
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
   * Returns the changed-row count read on the same connection right after the delete: 1 when the
   * id existed, 0 when it did not.
   */
  public override suspend fun deleteProfile(profileId: String): Int {
    val _sql: String = "DELETE FROM Profiles WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, profileId)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is built per call with one placeholder per id. For ids [a, b] the SQL ends in NOT
   * IN (?,?), with userId bound at 1, a at 2 and b at 3.
   */
  public override suspend fun deleteProfilesNotInList(userId: String, profiles: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM Profiles WHERE userId = ? AND id NOT IN (")
    val _inputSize: Int = profiles.size
    // With an empty list no placeholders are added, giving NOT IN (). SQLite treats that as an
    // empty set, so all of that user's profiles are deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      _argIndex = 2
      for (_item: String in profiles) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when is exhaustive, so a new ProfileType constant will not compile here until it is
   * mapped. profileTypeFromString has an else branch and needs the same name added by hand.
   */
  private fun __ProfileType_enumToString(_value: ProfileType): String = when (_value) {
    ProfileType.MAIN -> "MAIN"
    ProfileType.ADULT -> "ADULT"
    ProfileType.CHILD -> "CHILD"
  }

  private fun __ProtectionLevel_enumToString(_value: ProtectionLevel): String = when (_value) {
    ProtectionLevel.PROFILE_AND_CONTENT -> "PROFILE_AND_CONTENT"
    ProtectionLevel.PROFILE_ONLY -> "PROFILE_ONLY"
    ProtectionLevel.CONTENT_ONLY -> "CONTENT_ONLY"
    ProtectionLevel.NONE -> "NONE"
  }

  public companion object {
    /**
     * Empty because both enum columns are converted by the helpers in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun profileTypeFromString(_value: String): ProfileType = when (_value) {
          "MAIN" ->  {
            ProfileType.MAIN
          }
          "ADULT" ->  {
            ProfileType.ADULT
          }
          "CHILD" ->  {
            ProfileType.CHILD
          }
          else -> {
            throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
          }
        }

    /**
     * Reverse of __ProtectionLevel_enumToString. Unknown text throws and fails the query that read
     * it.
     */
    private fun protectionLevelFromString(_value: String): ProtectionLevel = when (_value) {
          "PROFILE_AND_CONTENT" ->  {
            ProtectionLevel.PROFILE_AND_CONTENT
          }
          "PROFILE_ONLY" ->  {
            ProtectionLevel.PROFILE_ONLY
          }
          "CONTENT_ONLY" ->  {
            ProtectionLevel.CONTENT_ONLY
          }
          "NONE" ->  {
            ProtectionLevel.NONE
          }
          else -> {
            throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
          }
        }
  }
}
