/*
 * Builds NewsRegionPickerViewModel with a signed-out user repository, a tracker that records every
 * event and a SharedPrefsWriter over a private preferences file. It then clicks one region and
 * checks three effects: the region's name is stored, a single navigation action is emitted, and
 * the tracker saw its events in order. runBlocking keeps the whole test on one thread, so the test
 * can wait for the navigation action in the coroutine started below.
 */
package com.valbelio.itvplayer.feature.categories.newsregionpicker

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NewsRegionPickerScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NewsRegionPickerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Picking a news region stores it and sends the picker on to the categories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsRegionPickerViewModelTest {

    @Test
    fun `a region click stores the region and navigates to the categories`() = runBlocking {
        val preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("regions", Context.MODE_PRIVATE)
        // Both kinds of event go into one list in the order they were sent, so the last assertion
        // also checks their order.
        val events = mutableListOf<Any>()
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) { events += screenOpenedEvent }
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) { events += userJourneyEvent }
        }
        val users = object : UserRepository {
            override val user: User? = null
            override val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus.SignedOut)
            override val userSubscription: SubscriptionSource get() = throw UnsupportedOperationException()
            override fun updateUser(user: User?, callback: () -> Unit) = Unit
            override suspend fun updateUser(user: User?) = Unit
        }
        val model = NewsRegionPickerViewModel(users, SharedPrefsWriter(preferences, SharedPreferenceKeys()), tracker)
        // The status comes from the user repository's StateFlow and is already SignedOut right
        // after construction.
        assertEquals(UserStatus.SignedOut, model.uiState.status)

        // The actions are not replayed, so the screen is listening before the click.
        val action = async(start = CoroutineStart.UNDISPATCHED) { model.navigationActions.first() }
        // CoroutineStart.UNDISPATCHED runs the async block at once up to its first suspension, so
        // first() is already collecting when this click emits; a normally started async under
        // runBlocking would not begin until the test thread suspended.
        model.onRegionClick(Region.BORDER)

        assertEquals("BORDER", preferences.getString(SharedPreferenceKeys().KEY_SELECTED_NEWS_REGION, null))
        // first() returns the first emitted action and then stops collecting, so await yields
        // exactly one action.
        assertEquals(NavigationAction.NavigateToCategories, action.await())
        // Exactly two events, the load event ahead of RegionClick, which carries the same name
        // that was stored.
        assertEquals(
            listOf(
                NewsRegionPickerScreenOpenedEvent.NewsRegionPickerScreenLoadOpenedEvent,
                NewsRegionPickerUserJourneyEvent.RegionClick("BORDER"),
            ),
            events,
        )
    }
}
