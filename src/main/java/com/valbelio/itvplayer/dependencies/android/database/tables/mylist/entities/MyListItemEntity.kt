package com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valbelio.itvplayer.core.model.feed.ContentType

/**
 * This class represents each of the database entities data members.
 *
 */
@Entity(tableName = "MyListItems")
data class MyListItemEntity(
    @PrimaryKey
    val programmeId: String,
    val ccid: String,
    val programmeTitle: String,
    val synopsis: String,
    val categories: String,
    val channel: String,
    val imageLink: String,
    val dateAdded: Long,
    val tier: String,
    val contentType: ContentType,
    val partnership: String? = null,
    val contentOwner: String? = null,
)
