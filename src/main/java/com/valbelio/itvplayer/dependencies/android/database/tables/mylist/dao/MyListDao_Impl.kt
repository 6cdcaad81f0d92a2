/*
 * Stores and reads the user's saved programmes in the MyListItems table through a RoomDatabase.
 * Writes run through performSuspending as read-write transactions, and inserts go through one
 * adapter built in init. Reads map each row back into a MyListItemEntity column by column,
 * converting contentType to and from ContentType by name. getMyList returns a Flow that re-runs
 * its query whenever MyListItems changes and lists the newest dateAdded first, while every other
 * method runs its statement once per call.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

public class MyListDao_Impl(
  __db: RoomDatabase,
) : MyListDao {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement and its binding, shared by both insert methods, so
   * changing the column list means changing createQuery and bind together.
   */
  private val __insertAdapterOfMyListItemEntity: EntityInsertAdapter<MyListItemEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMyListItemEntity = object : EntityInsertAdapter<MyListItemEntity>() {
      // OR REPLACE means inserting an existing programmeId, the primary key, replaces the whole
      // row, dateAdded included, instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MyListItems` (`programmeId`,`ccid`,`programmeTitle`,`synopsis`,`categories`,`channel`,`imageLink`,`dateAdded`,`tier`,`contentType`,`partnership`,`contentOwner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column order in createQuery; the two nullable
      // columns, 11 and 12, are bound with bindNull when the entity holds null.
      protected override fun bind(statement: SQLiteStatement, entity: MyListItemEntity) {
        statement.bindText(1, entity.programmeId)
        statement.bindText(2, entity.ccid)
        statement.bindText(3, entity.programmeTitle)
        statement.bindText(4, entity.synopsis)
        statement.bindText(5, entity.categories)
        statement.bindText(6, entity.channel)
        statement.bindText(7, entity.imageLink)
        statement.bindLong(8, entity.dateAdded)
        statement.bindText(9, entity.tier)
        // contentType is stored as the constant's name, so ContentType.FILM becomes the text FILM.
        statement.bindText(10, __ContentType_enumToString(entity.contentType))
        val _tmpPartnership: String? = entity.partnership
        if (_tmpPartnership == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPartnership)
        }
        val _tmpContentOwner: String? = entity.contentOwner
        if (_tmpContentOwner == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpContentOwner)
        }
      }
    }
  }

  /**
   * Runs as a read-write transaction; a row that already has this programmeId is replaced.
   */
  public override suspend fun insertMyListItem(myListItemEntity: MyListItemEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfMyListItemEntity.insert(_connection, myListItemEntity)
      }

  /**
   * The whole list is written inside one transaction, and an empty list writes nothing; if the
   * list repeats a programmeId, the later item replaces the earlier one.
   */
  public override suspend fun insertMyListItems(myListItemEntities: List<MyListItemEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMyListItemEntity.insert(_connection, myListItemEntities)
  }

  /**
   * Returns null when no row matches. Column indices are looked up by name, so the mapping does
   * not depend on the column order of SELECT *, and getColumnIndexOrThrow throws if a column is
   * missing.
   */
  public override suspend fun findMyListItemById(programmeId: String): MyListItemEntity? =
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement =
            _connection.prepare("SELECT * FROM MyListItems WHERE programmeId = ?")
        try {
          _stmt.bindText(1, programmeId)
          val _columnIndexOfProgrammeId: Int = getColumnIndexOrThrow(_stmt, "programmeId")
          val _columnIndexOfCcid: Int = getColumnIndexOrThrow(_stmt, "ccid")
          val _columnIndexOfProgrammeTitle: Int = getColumnIndexOrThrow(_stmt, "programmeTitle")
          val _columnIndexOfSynopsis: Int = getColumnIndexOrThrow(_stmt, "synopsis")
          val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
          val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
          val _columnIndexOfImageLink: Int = getColumnIndexOrThrow(_stmt, "imageLink")
          val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
          val _columnIndexOfTier: Int = getColumnIndexOrThrow(_stmt, "tier")
          val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
          val _columnIndexOfPartnership: Int = getColumnIndexOrThrow(_stmt, "partnership")
          val _columnIndexOfContentOwner: Int = getColumnIndexOrThrow(_stmt, "contentOwner")
          val _result: MyListItemEntity?
          if (_stmt.step()) {
            val _tmpPartnership: String? = if (_stmt.isNull(_columnIndexOfPartnership)) {
              null
            } else {
              _stmt.getText(_columnIndexOfPartnership)
            }
            val _tmpContentOwner: String? = if (_stmt.isNull(_columnIndexOfContentOwner)) {
              null
            } else {
              _stmt.getText(_columnIndexOfContentOwner)
            }
            // Arguments are positional and must follow the parameter order declared in
            // MyListItemEntity.
            _result = MyListItemEntity(
              _stmt.getText(_columnIndexOfProgrammeId),
              _stmt.getText(_columnIndexOfCcid),
              _stmt.getText(_columnIndexOfProgrammeTitle),
              _stmt.getText(_columnIndexOfSynopsis),
              _stmt.getText(_columnIndexOfCategories),
              _stmt.getText(_columnIndexOfChannel),
              _stmt.getText(_columnIndexOfImageLink),
              _stmt.getLong(_columnIndexOfDateAdded),
              _stmt.getText(_columnIndexOfTier),
              __ContentType_stringToEnum(_stmt.getText(_columnIndexOfContentType)),
              _tmpPartnership,
              _tmpContentOwner,
            )
          } else {
            _result = null
          }
          _result
        } finally {
          // Closing in finally releases the statement even when mapping throws, for example on an
          // unrecognised contentType.
          _stmt.close()
        }
      }

  public override fun getMyList(): Flow<List<MyListItemEntity>> {
    // createFlow watches the MyListItems table and runs this block again after each write to it,
    // emitting a fresh list every time.
    return createFlow(__db, true, arrayOf("MyListItems")) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM MyListItems ORDER BY dateAdded DESC")
      try {
        val _columnIndexOfProgrammeId: Int = getColumnIndexOrThrow(_stmt, "programmeId")
        val _columnIndexOfCcid: Int = getColumnIndexOrThrow(_stmt, "ccid")
        val _columnIndexOfProgrammeTitle: Int = getColumnIndexOrThrow(_stmt, "programmeTitle")
        val _columnIndexOfSynopsis: Int = getColumnIndexOrThrow(_stmt, "synopsis")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
        val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
        val _columnIndexOfImageLink: Int = getColumnIndexOrThrow(_stmt, "imageLink")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfTier: Int = getColumnIndexOrThrow(_stmt, "tier")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
        val _columnIndexOfPartnership: Int = getColumnIndexOrThrow(_stmt, "partnership")
        val _columnIndexOfContentOwner: Int = getColumnIndexOrThrow(_stmt, "contentOwner")
        // An empty table emits an empty list, not null.
        val _result: MutableList<MyListItemEntity> = mutableListOf()
        // Rows arrive newest first because of ORDER BY dateAdded DESC, so a larger dateAdded comes
        // earlier in the list.
        while (_stmt.step()) {
          val _tmpPartnership: String? = if (_stmt.isNull(_columnIndexOfPartnership)) {
            null
          } else {
            _stmt.getText(_columnIndexOfPartnership)
          }
          val _tmpContentOwner: String? = if (_stmt.isNull(_columnIndexOfContentOwner)) {
            null
          } else {
            _stmt.getText(_columnIndexOfContentOwner)
          }
          _result.add(
            MyListItemEntity(
              _stmt.getText(_columnIndexOfProgrammeId),
              _stmt.getText(_columnIndexOfCcid),
              _stmt.getText(_columnIndexOfProgrammeTitle),
              _stmt.getText(_columnIndexOfSynopsis),
              _stmt.getText(_columnIndexOfCategories),
              _stmt.getText(_columnIndexOfChannel),
              _stmt.getText(_columnIndexOfImageLink),
              _stmt.getLong(_columnIndexOfDateAdded),
              _stmt.getText(_columnIndexOfTier),
              __ContentType_stringToEnum(_stmt.getText(_columnIndexOfContentType)),
              _tmpPartnership,
              _tmpContentOwner,
            ),
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns how many rows were removed: 1 if the programmeId existed and 0 otherwise.
   */
  public override suspend fun deleteMyListItemById(programmeId: String): Int =
      performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement =
            _connection.prepare("DELETE FROM MyListItems WHERE programmeId = ?")
        try {
          _stmt.bindText(1, programmeId)
          // The statement must be stepped before getTotalChangedRows, which reads the change count
          // left on this connection by the statement just run.
          _stmt.step()
          getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
      }

  /**
   * Removes every saved item in one transaction, and the number of deleted rows is not returned.
   */
  public override suspend fun deleteAllMyListItems(): Unit =
      performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM MyListItems")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  /**
   * The when is exhaustive over ContentType, so adding a constant to the enum stops this from
   * compiling until it is mapped here. The same text must then also be added to
   * __ContentType_stringToEnum.
   */
  private fun __ContentType_enumToString(_value: ContentType): String = when (_value) {
    ContentType.PROGRAMME -> "PROGRAMME"
    ContentType.FILM -> "FILM"
    ContentType.SPECIAL -> "SPECIAL"
    ContentType.EPISODE -> "EPISODE"
    ContentType.SERIES -> "SERIES"
    ContentType.UNKNOWN -> "UNKNOWN"
  }

  /**
   * Reverses __ContentType_enumToString. Any stored text outside the six names throws
   * IllegalArgumentException, which fails the whole findMyListItemById call or the getMyList
   * emission.
   */
  private fun __ContentType_stringToEnum(_value: String): ContentType = when (_value) {
    "PROGRAMME" -> ContentType.PROGRAMME
    "FILM" -> ContentType.FILM
    "SPECIAL" -> ContentType.SPECIAL
    "EPISODE" -> ContentType.EPISODE
    "SERIES" -> ContentType.SERIES
    "UNKNOWN" -> ContentType.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  public companion object {
    /**
     * Returns an empty list, because ContentType is mapped by the private functions in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf<KClass<*>>()
  }
}
