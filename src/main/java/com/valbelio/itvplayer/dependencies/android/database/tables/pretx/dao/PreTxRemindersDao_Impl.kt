/*
 * Implements the reminder DAO on a RoomDatabase and runs each operation inside performSuspending,
 * so it executes on a database connection from a coroutine. An insert adapter is built once in
 * init; it binds an entity's three fields and writes them with INSERT OR REPLACE. Each read and
 * delete prepares its own statement on every call, binds parameters by position starting at 1,
 * steps it, and closes it in finally even when the step throws.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.pretx.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.valbelio.itvplayer.dependencies.android.database.tables.pretx.entities.PreTxReminderEntity

import kotlin.reflect.KClass

@Suppress(names = arrayOf(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
))
class PreTxRemindersDao_Impl(
  __db: RoomDatabase,
) : PreTxRemindersDao {
  private val __db: RoomDatabase

  /**
   * Assigned once in init and reused by every setReminder call.
   */
  private val __insertAdapterOfPreTxReminderEntity: EntityInsertAdapter<PreTxReminderEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPreTxReminderEntity = object : EntityInsertAdapter<PreTxReminderEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PreTxReminders` (`userId`,`ccid`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PreTxReminderEntity) {
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.ccid)
        statement.bindLong(3, entity.timestamp)
      }
    }
  }

  /**
   * The flags mark this as a write inside a transaction. The returned row id is what the data
   * source compares with -1.
   */
  public override suspend fun setReminder(preTxReminderEntity: PreTxReminderEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfPreTxReminderEntity.insertAndReturnId(_connection, preTxReminderEntity)
    _result
  }

  public override suspend fun getReminder(userId: String, ccid: String): PreTxReminderEntity? {
    val _sql: String = "SELECT * FROM PreTxReminders WHERE userId = ? AND ccid = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        _stmt.bindText(_argIndex, ccid)
        // Columns are looked up by name, so the mapping below does not depend on the column order
        // that SELECT * returns. A missing column throws.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCcid: Int = getColumnIndexOrThrow(_stmt, "ccid")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: PreTxReminderEntity?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpCcid: String
          _tmpCcid = _stmt.getText(_columnIndexOfCcid)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = PreTxReminderEntity(_tmpUserId,_tmpCcid,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteObsoleteReminders(timestamp: Long) {
    val _sql: String = "DELETE FROM PreTxReminders WHERE timestamp < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        // The single step performs the delete. The comparison is strict, so with a cutoff of 1000
        // a row stamped 999 is removed but one stamped 1000 is kept.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM PreTxReminders"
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
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
