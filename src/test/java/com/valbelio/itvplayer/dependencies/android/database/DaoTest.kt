/*
 * Exercises the Room DAOs of ItvDatabase against an in-memory SQLite database under Robolectric.
 * Each test gets its own database instance, which is closed after it runs. The tests check that
 * rows read back whole, that write calls return affected-row counts, how re-inserting replaces a
 * row, the sort orders of the list queries, and the delete-by-rule queries.
 */
package com.valbelio.itvplayer.dependencies.android.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.profiles.ProfileType
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.TokensEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's Room database (Room's processor writes ItvDatabase_Impl and the DAOs) on SQLite: each
 * DAO's reads, writes and rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoTest {

    /**
     * In-memory, so nothing outlives close(); main-thread queries are allowed because the DAOs are
     * called directly on the test thread, including the blocking Rx reads.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), ItvDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    /**
     * Only the id and the entitlement list vary; every other column is fixed, so equality after a
     * read covers every field.
     */
    private fun user(id: String, entitlements: List<String>) = UserEntity(
        id = id,
        accessToken = "access",
        idToken = "idt",
        refreshToken = "refresh",
        tokensEntity = TokensEntity("ca", "cr", "pa", "pr", "KRATOS"),
        hasVerifiedEmail = true,
        isFreeTrialAvailable = false,
        subscriptionPeriod = SubscriptionPeriod.YEARLY,
        subscriptionSource = "google",
        purchasedEntitlements = entitlements,
        hasMissingUserData = false,
    )

    /**
     * dateAdded is the value that My List sorts by, and programmeId is the key that a second
     * insert replaces.
     */
    private fun item(id: String, added: Long) = MyListItemEntity(
        programmeId = id, ccid = "c$id", programmeTitle = "Title $id", synopsis = "s", categories = "DRAMA",
        channel = "itv", imageLink = "img", dateAdded = added, tier = "PAID", contentType = ContentType.FILM,
    )

    @Test
    fun `a user row reads back whole, and updating an unknown id changes nothing`() = runBlocking {
        val users = db.userDao()
        // The entitlement "ADS, FREE" contains a comma, and reading it back equal shows the list
        // is not split on commas when stored.
        val stored = user("u1", listOf("PAID", "ADS, FREE"))
        users.insertUser(stored)

        assertEquals(stored, users.getUser("u1"))
        assertEquals(stored, users.getUserFlow("u1").first())
        // updateUser returns the number of rows changed: 0 for an id with no row, and no row is
        // inserted for it.
        assertEquals(0, users.updateUser(user("nobody", emptyList())))
        assertEquals(1, users.updateUser(stored.copy(purchasedEntitlements = emptyList())))
        assertEquals(emptyList<String>(), users.getUser("u1")!!.purchasedEntitlements)
        // deleteUser also returns a count: 1 for the single u1 row.
        assertEquals(1, users.deleteUser("u1"))
        assertNull(users.getUser("u1"))
    }

    @Test
    fun `profiles of the user outside the given list are deleted`() = runBlocking {
        // The owning user row is inserted before the profiles that name u1.
        db.userDao().insertUser(user("u1", emptyList()))
        val profiles = db.profileDao()
        profiles.insertProfiles(listOf(
            ProfileEntity("p1", "u1", ProfileType.MAIN, "Main", ProtectionLevel.PROFILE_ONLY),
            ProfileEntity("p2", "u1", ProfileType.ADULT, "Adult", ProtectionLevel.CONTENT_ONLY),
            ProfileEntity("p3", "u1", ProfileType.ADULT, "Gone", ProtectionLevel.PROFILE_AND_CONTENT),
        ))

        // p3 is not in the kept list, so it is the only profile deleted.
        profiles.deleteProfilesNotInList("u1", listOf("p1", "p2"))

        // Sorted because the DAO's order is not part of what is checked.
        assertEquals(listOf("p1", "p2"), profiles.getUserProfiles("u1").map { it.id }.sorted())
        assertEquals(ProtectionLevel.CONTENT_ONLY, profiles.getProfile("p2")!!.protectionLevel)
        assertEquals(listOf("p1", "p2"), profiles.getUserProfilesFlow("u1").first().map { it.id }.sorted())
    }

    @Test
    fun `my list is newest first and a second add of a programme replaces it`() = runBlocking {
        val myList = db.myListDao()
        myList.insertMyListItems(listOf(item("a", 1), item("b", 3)))
        // A second insert of "a" with dateAdded 5 replaces the first: the list becomes a(5), b(3),
        // which is a then b, newest first.
        myList.insertMyListItem(item("a", 5))

        assertEquals(listOf("a", "b"), myList.getMyList().first().map { it.programmeId })
        assertEquals(ContentType.FILM, myList.findMyListItemById("b")!!.contentType)
        // The delete returns 1 for the single row with that programme id.
        assertEquals(1, myList.deleteMyListItemById("a"))
        assertNull(myList.findMyListItemById("a"))
    }

    @Test
    fun `continue watching rows are kept per profile and the unknown profile's rows are purged`() = runBlocking {
        val dao = db.continueWatchingItemDao()
        // The viewedOn values increase from each row to the next, so the rows' order by viewedOn
        // is known.
        dao.insertContinueWatchingItem(watched("p1", "a", viewedOn = "2024-01-01T10:00:00Z"))
        dao.insertContinueWatchingItem(watched("p1", "b", viewedOn = "2024-01-02T10:00:00Z"))
        dao.insertContinueWatchingItem(watched("p2", "a", viewedOn = "2024-01-03T10:00:00Z"))
        dao.insertContinueWatchingItem(watched("p3", "Unknown", viewedOn = "2024-01-04T10:00:00Z"))

        // Profile "a" has p1 (earliest) and p2 (third row), read newest first, so p2 comes before
        // p1; the same production is also stored separately under two profiles.
        assertEquals(listOf("p2", "p1"), dao.getContinueWatchingItems("a").first().map { it.productionId })
        // The latest item for profile "a" is the one with the newest viewedOn, p2.
        assertEquals("p2", dao.getLatestContinueWatchingItem("a").blockingGet().productionId)

        // Removes the row stored under the profile id "Unknown", which is p3's row.
        dao.deleteContinueWatchingItemsWithUnknownProfileId()
        // The no-argument read returns all profiles' rows, newest first: p2/a, then p1/b, then
        // p1/a.
        assertEquals(listOf("p2" to "a", "p1" to "b", "p1" to "a"),
            dao.getContinueWatchingItems().first().map { it.productionId to it.profileId })
    }

    @Test
    fun `an offline production that is not stored is read as none`() {
        // For a missing row, blockingGet completes without a value and yields null rather than
        // throwing.
        assertNull(db.offlineProductionDao().findUnexpiredProductionById("missing").blockingGet())
    }

    /**
     * Only the production, profile and viewedOn vary; the nullable columns are left null so that
     * null values are stored too.
     */
    private fun watched(productionId: String, profileId: String, viewedOn: String) = ContinueWatchingItemEntity(
        productionId = productionId, profileId = profileId, episodeId = "e", programmeTitle = "t",
        imageUrl = "i", programmeImageUrl = "pi", percentageWatched = 0.5f, broadcastDatetime = "b",
        episodeTitle = null, episodeNumber = null, seriesNumber = null, synopsis = "s", categories = "",
        availabilityEnd = "", viewedOn = viewedOn, programmeId = "prog", isNextEpisode = false,
        mainContentDurationInMs = null, canDownload = false, tier = "FREE", partnership = null,
        contentOwner = null, contentType = ContentType.EPISODE, duration = null, longRunning = false,
    )
}
