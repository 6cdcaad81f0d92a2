package com.valbelio.itvplayer.dependencies.android.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItvDatabaseTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), ItvDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun `a user is stored, replaced on the same id and deleted`() = runBlocking {
        val dao = database.userDao()
        val user = UserEntity(
            id = "u1", accessToken = "a", idToken = "i", refreshToken = "r",
            tokensEntity = TokensEntity("ca", "cr", "pa", "pr", "KRATOS"),
            hasVerifiedEmail = true, isFreeTrialAvailable = false,
            subscriptionPeriod = SubscriptionPeriod.MONTHLY, subscriptionSource = "google",
            purchasedEntitlements = listOf("premium", "has_had_free_trial"), hasMissingUserData = false,
        )
        dao.insertUser(user)
        assertEquals(user, dao.getUser("u1"))

        dao.insertUser(user.copy(accessToken = "a2", purchasedEntitlements = emptyList()))
        assertEquals(user.copy(accessToken = "a2", purchasedEntitlements = emptyList()), dao.getUserFlow("u1").first())

        assertEquals(1, dao.deleteUser("u1"))
        assertNull(dao.getUser("u1"))
    }

    @Test
    fun `continue watching rows are kept per profile and the unknown profile's rows are purged`() = runBlocking {
        val dao = database.continueWatchingItemDao()
        dao.insertContinueWatchingItem(item("p1", "a", viewedOn = "2024-01-01T10:00:00Z"))
        dao.insertContinueWatchingItem(item("p1", "b", viewedOn = "2024-01-02T10:00:00Z"))
        dao.insertContinueWatchingItem(item("p2", "a", viewedOn = "2024-01-03T10:00:00Z"))
        dao.insertContinueWatchingItem(item("p3", "Unknown", viewedOn = "2024-01-04T10:00:00Z"))

        assertEquals(listOf("p2", "p1"), dao.getContinueWatchingItems("a").first().map { it.productionId })
        assertEquals("p2", dao.getLatestContinueWatchingItem("a").blockingGet().productionId)

        dao.deleteContinueWatchingItemsWithUnknownProfileId()
        assertEquals(listOf("p2" to "a", "p1" to "b", "p1" to "a"),
            dao.getContinueWatchingItems().first().map { it.productionId to it.profileId })
    }

    private fun item(productionId: String, profileId: String, viewedOn: String) = ContinueWatchingItemEntity(
        productionId = productionId, profileId = profileId, episodeId = "e", programmeTitle = "t",
        imageUrl = "i", programmeImageUrl = "pi", percentageWatched = 0.5f, broadcastDatetime = "b",
        episodeTitle = null, episodeNumber = null, seriesNumber = null, synopsis = "s", categories = "",
        availabilityEnd = "", viewedOn = viewedOn, programmeId = "prog", isNextEpisode = false,
        mainContentDurationInMs = null, canDownload = false, tier = "FREE", partnership = null,
        contentOwner = null, contentType = ContentType.EPISODE, duration = null, longRunning = false,
    )
}
