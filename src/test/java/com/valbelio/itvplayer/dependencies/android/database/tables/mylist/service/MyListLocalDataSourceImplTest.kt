/*
 * Stores My List items through MyListLocalDataSourceImpl, which uses the real Room DAO and
 * MyListMapper over an in-memory database. The test checks that replaceMyList removes rows that
 * are absent from the new list. It also checks that categories and tier survive the mapping in
 * both directions.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.mylist.service

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper.MyListMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My List as the repository stores it: the local data source over the Room table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyListLocalDataSourceImplTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), ItvDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * Dispatchers.Unconfined runs the source's work on the calling thread, so inside runBlocking
     * each call finishes before the next line.
     */
    private val source = MyListLocalDataSourceImpl(db.myListDao(), MyListMapper(), Dispatchers.Unconfined)

    @After
    fun close() = db.close()

    /**
     * dateAdded is the id's length, so "a" and "b" both get 1 and "old" gets 3.
     */
    private fun item(id: String, categories: List<String>, tier: Tier) = MyListItem(
        programmeId = id, programmeTitle = "Title $id", synopsis = "s", categories = categories, channel = "itv",
        imageLink = "img", dateAdded = id.length.toLong(), tier = tier, contentType = ContentType.FILM, ccid = "c$id",
    )

    @Test
    fun `replacing My List keeps only the new items, with their categories and tier`() = runBlocking {
        // "old" is stored before the replace and must not survive it.
        source.insertItem(item("old", listOf("NEWS"), Tier.Free))
        val drama = item("a", listOf("DRAMA", "CRIME"), Tier.Paid)
        // An empty category list and Tier.Free are the edge values checked on the way back.
        val film = item("b", emptyList(), Tier.Free)

        source.replaceMyList(listOf(drama, film))

        // Compared as sets because "a" and "b" share dateAdded 1, so their order in the list is
        // not fixed.
        assertEquals(setOf(drama, film), source.getMyList().first().toSet())
        assertEquals(drama, source.findMyListItemById("a"))
    }
}
