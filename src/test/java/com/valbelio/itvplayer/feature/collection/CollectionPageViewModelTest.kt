/*
 * Builds CollectionPageViewModel through model(). That helper wires a repository answering only
 * the id "drama", a tracker that records screen-opened events into screens and a signed-out user.
 * It also passes reflection proxies for the premium, talkback, sponsorship and ad-served
 * collaborators, then idles the main looper so the load has finished before uiState is read. One
 * test checks that a found page becomes tiles with their tags and titles, sets the toolbar title
 * and sends one screen event. The other checks that an unknown or missing id gives Error and no
 * screen event.
 */
package com.valbelio.itvplayer.feature.collection

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.collection.CollectionRepository
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CollectionScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.PromotionType
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.munin.Content
import com.valbelio.itvplayer.core.model.munin.NoOnwardJourney
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.talkback.TileTalkback
import com.valbelio.itvplayer.feature.collection.CollectionPageViewModel.CollectionPageUiState
import com.valbelio.itvplayer.feature.collection.creator.CollectionTileCreator
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The collection page loads the collection named in its arguments and shows it as tiles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionPageViewModelTest {

    /**
     * JUnit builds a fresh test class instance for each test method, so each test starts with this
     * list empty.
     */
    private val screens = mutableListOf<ScreenOpenedEvent>()

    /**
     * The proxy answers each call by method name alone and ignores the arguments; the answer must
     * suit the method's return type, as a null for a primitive return would fail on unboxing.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * A null collectionId leaves the "collectionId" key out of the SavedStateHandle entirely
     * rather than storing null under it.
     */
    private fun model(collectionId: String?, page: Content?): CollectionPageViewModel {
        val repository = object : CollectionRepository {
            // Only the id "drama" gets the page; any other id gets null even when a page was
            // given, and limit is ignored.
            override suspend fun getCollectionPageById(id: String, limit: Int?): Content? = page.takeIf { id == "drama" }
        }
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) { screens += screenOpenedEvent }
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
        }
        val users = object : UserRepository {
            override val user: User? = null
            override val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus.SignedOut)
            override val userSubscription: SubscriptionSource get() = throw UnsupportedOperationException()
            override fun updateUser(user: User?, callback: () -> Unit) = Unit
            override suspend fun updateUser(user: User?) = Unit
        }
        // Only hasActiveSubscription gets an answer, false, so the user counts as a
        // non-subscriber; every other call on it returns null.
        val premium = proxy<PremiumInfoProvider> { if (it == "hasActiveSubscription") false else null }
        val talkback = proxy<TileTalkback> { "tile" }
        val model = CollectionPageViewModel(
            SavedStateHandle(listOfNotNull(collectionId?.let { "collectionId" to it }).toMap()),
            repository,
            CollectionTileCreator(talkback, premium),
            tracker,
            proxy<SponsorshipRepository> { null },
            users,
            proxy<AdServedTileUpdater> { null },
        )
        // The load starts from construction, and idling runs its posted work, so the returned
        // model already holds its final state.
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    @Test
    fun `the page shows its collection as tiles, premium content locked for a non-subscriber`() {
        val page = Content(
            title = "Drama",
            subsequentJourney = NoOnwardJourney,
            items = listOf(
                Promotion("Premiere", "", null, 0, PromotionType.CATCHUP, null, "https://img/p", tier = Tier.Paid),
                Collection("c2", "Box sets", "", "https://img/c", "", null, adserved = false, isAdservedRequested = false),
            ),
        )

        val model = model("drama", page)

        // The cast throws ClassCastException, failing the test, if the state is anything but
        // Success.
        val state = model.uiState as CollectionPageUiState.Success
        assertEquals("Drama", state.title)
        // The Tier.Paid promotion is tagged Premium because hasActiveSubscription answers false,
        // while the collection item gets no tags.
        assertEquals(listOf(listOf(TagType.Premium), emptyList<TagType>()), state.tiles.map { it.tags })
        assertEquals(listOf("Premiere", "Box sets"), state.tiles.map { it.fallbackTitle })
        // No banner: the toolbar carries the title.
        assertEquals("Drama", model.setToolbarTitle.value)
        // One screen event, named with the page's title.
        assertEquals(listOf(CollectionScreenEvent.CollectionPageScreenOpenedEvent("Drama")), screens)
    }

    @Test
    fun `an unknown or missing collection shows the error state`() {
        // "nothing-here" gets null from the repository, and a null id leaves the argument missing;
        // both end in Error.
        assertEquals(CollectionPageUiState.Error, model("nothing-here", null).uiState)
        assertEquals(CollectionPageUiState.Error, model(null, null).uiState)
        // Neither failed load sends a screen event.
        assertEquals(emptyList<ScreenOpenedEvent>(), screens)
    }
}
