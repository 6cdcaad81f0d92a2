/*
 * Drives HomeNavigatorImpl.navigate with feed results and component clicks, and checks the
 * NavigationEvent it posts to a NavigationViewModel. posted records every event through
 * observeForever. open navigates, idles the main looper so pending LiveData values are delivered,
 * and returns the latest event. The app scope uses Dispatchers.Unconfined, so launched work starts
 * at once on the calling thread.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Looper
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.PromotionType
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.morelikethis.MoreLikeThisItem
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.ui.componentlink.ComponentClick
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkMapper
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkMapper
import com.valbelio.itvplayer.ui.main.inert
import com.valbelio.itvplayer.ui.main.navigation.NavigationEvent
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import com.valbelio.itvplayer.ui.main.navigation.OpenInAppBrowser
import com.valbelio.itvplayer.ui.main.navigation.OpenProgrammePageWithProductionId
import com.valbelio.itvplayer.ui.main.navigation.OpenProgrammePageWithProgrammeId
import com.valbelio.itvplayer.ui.main.navigation.OpenSubscriptionActivity
import com.valbelio.itvplayer.ui.main.navigation.TryToAddToMyList
import com.valbelio.itvplayer.ui.template.types.ClickType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeNavigatorImplTest {

    private val navigation = NavigationViewModel()
    /**
     * The observer is registered at construction. JUnit builds a new instance per test, so the
     * list starts empty in each test and grows across that test's navigations.
     */
    private val posted = mutableListOf<NavigationEvent>().also { events ->
        navigation.navigationEvent.observeForever { events += it }
    }

    private val navigator = HomeNavigatorImpl(
        navigationEventEmitter = navigation,
        applicationProperties = inert { name, _ ->
            when (name) {
                "getPremiumUpsellUrl" -> "https://premium.example/upsell"
                "getHubPlusUpsellObsoleteUrl" -> "https://hubplus.example"
                "getBritBoxObsoleteUrl" -> "https://britbox.example"
                else -> null
            }
        },
        productionRepository = inert(),
        shortFormRepository = inert(),
        dialogNavigator = inert(),
        appScope = CoroutineScope(Dispatchers.Unconfined),
        deepLinkMainMapper = DeepLinkMainMapper(DeepLinkMapper(), AppLinkMapper()),
    )

    /**
     * posted.last() throws if the navigation posted nothing.
     */
    private fun open(feedResult: FeedResult): NavigationEvent {
        navigator.navigate(feedResult)
        shadowOf(Looper.getMainLooper()).idle()
        return posted.last()
    }

    /**
     * A URL-type promotion in which only the address varies.
     */
    private fun urlPromotion(url: String) =
        Promotion("Offer", "", null, 0, PromotionType.URL, null, "", url = url)

    /**
     * A more-like-this item whose first argument "ccid1" is the id both page events are expected
     * to carry; only the content type varies.
     */
    private fun moreLikeThis(type: ContentType) =
        MoreLikeThisItem("ccid1", "Title", "", "", "Drama", null, "FREE", null, type, null, null, null)

    @Test
    fun urlPromotionToAnUpsellAddressOpensSubscriptionOthersTheBrowser() {
        // The address is the configured upsell address followed by a query string, yet it still
        // opens subscription, so the match is not exact equality. An unrelated address opens the
        // in-app browser with that address unchanged.
        assertEquals(OpenSubscriptionActivity, open(urlPromotion("https://premium.example/upsell?from=home")))
        assertEquals(OpenInAppBrowser("https://news.example"), open(urlPromotion("https://news.example")))
    }

    @Test
    fun filmsOpenByProductionIdAndOtherContentByProgrammeId() {
        // The same "ccid1" goes to OpenProgrammePageWithProductionId for FILM and to
        // OpenProgrammePageWithProgrammeId for SERIES.
        assertEquals(OpenProgrammePageWithProductionId("ccid1"), open(moreLikeThis(ContentType.FILM)))
        assertEquals(OpenProgrammePageWithProgrammeId("ccid1"), open(moreLikeThis(ContentType.SERIES)))
    }

    @Test
    fun myListClicksPostAddOrRemoveForMyListItemsOnly() {
        // The events are expected to carry the ccid "c1", not the first argument "p1".
        val item = MyListItem("p1", "Title", "", emptyList(), "ITV1", "", 0L, Tier.Free, ContentType.SERIES, ccid = "c1")
        fun click(type: ClickType, feedResult: FeedResult) {
            navigator.navigate(ComponentClick(type, feedResult, 0, "feed", "rail", false, false))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // After adding, the item's event is TryToAddToMyList("c1", true); removing gives false.
        click(ClickType.ADD_TO_MY_LIST, item)
        assertEquals(TryToAddToMyList("c1", true), posted.last())
        click(ClickType.REMOVE_FROM_MY_LIST, item)
        assertEquals(TryToAddToMyList("c1", false), posted.last())
        // An add-to-My-List click on a more-like-this item posts nothing: the list still holds
        // only the two My List events.
        click(ClickType.ADD_TO_MY_LIST, moreLikeThis(ContentType.FILM))
        assertEquals(2, posted.size)
    }
}
