/*
 * Defines the Profiles table: one row per profile keyed by its text id, with userId grouping a
 * user's profiles. Both enum fields are stored as text by the DAO's converters.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.valbelio.itvplayer.core.model.profiles.ProfileType
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel

@Entity(
  tableName = "Profiles",
  primaryKeys = arrayOf("id")
)
public data class ProfileEntity(
  @ColumnInfo(name = "id")
  public val id: String,
  @ColumnInfo(name = "userId")
  public val userId: String,
  @ColumnInfo(name = "type")
  public val type: ProfileType,
  @ColumnInfo(name = "nickname")
  public val nickname: String,
  @ColumnInfo(name = "protectionLevel")
  public val protectionLevel: ProtectionLevel,
)
