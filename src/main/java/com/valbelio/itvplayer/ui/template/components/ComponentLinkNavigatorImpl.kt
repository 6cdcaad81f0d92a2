/*
 * Turns component clicks and feed items into navigation events posted on the
 * NavigationEventEmitter, without navigating directly itself. navigate(ComponentClick) dispatches
 * on the click type and sends hero and slider clicks to navigate(FeedResult). That method picks a
 * destination from the feed item's concrete class, and promotions are split further by
 * PromotionType. Each path ends in at most one postNavigationEvent call. The only state is the
 * emitter and the ApplicationProperties used to recognise subscription upsell URLs.
 */
package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.PromotionType
import com.valbelio.itvplayer.entities.feed.Recommendation
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.entities.shortform.NewsClipTile
import com.valbelio.itvplayer.entities.watchnext.WatchNext
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.main.ProgrammeData
import com.valbelio.itvplayer.ui.main.navigation.NavigationEventEmitter
import com.valbelio.itvplayer.ui.main.navigation.OpenCategoriesTab
import com.valbelio.itvplayer.ui.main.navigation.OpenCollectionPage
import com.valbelio.itvplayer.ui.main.navigation.OpenDeepLink
import com.valbelio.itvplayer.ui.main.navigation.OpenEpisodePageWithNewsClipTile
import com.valbelio.itvplayer.ui.main.navigation.OpenEpisodePageWithProgrammeData
import com.valbelio.itvplayer.ui.main.navigation.OpenEpisodePageWithProgrammeId
import com.valbelio.itvplayer.ui.main.navigation.OpenExternalBrowser
import com.valbelio.itvplayer.ui.main.navigation.OpenInAppBrowser
import com.valbelio.itvplayer.ui.main.navigation.OpenSubscriptionActivity
import com.valbelio.itvplayer.ui.main.navigation.TryToAddToMyList
import com.valbelio.itvplayer.ui.main.navigation.TryToDownload
import com.valbelio.itvplayer.ui.main.navigation.TryToPlayChannel
import com.valbelio.itvplayer.ui.main.navigation.TryToPlayChannelFromPlayer
import com.valbelio.itvplayer.ui.main.navigation.TryToPlayClip
import com.valbelio.itvplayer.ui.main.navigation.TryToPlayProduction
import com.valbelio.itvplayer.ui.template.types.ClickType

class ComponentLinkNavigatorImpl(
    private val navigationViewModel: NavigationEventEmitter,
    private val applicationProperties: ApplicationProperties
) : ComponentLinkNavigator {

    override fun goToDeepLink(url: String) {
        navigationViewModel.postNavigationEvent(OpenDeepLink(url))
    }

    override fun goToExternalBrowser(url: String) {
        navigationViewModel.postNavigationEvent(OpenExternalBrowser(url))
    }

    override fun goToInAppBrowser(url: String) {
        navigationViewModel.postNavigationEvent(OpenInAppBrowser(url))
    }

    override fun goToSubscriptionActivity() {
        navigationViewModel.postNavigationEvent(OpenSubscriptionActivity)
    }

    /**
     * Posts TryToAddToMyList only when the clicked feed item is a MyListItem. The flag is true for
     * ADD_TO_MY_LIST and false for any other type, which from navigate can only be
     * REMOVE_FROM_MY_LIST.
     */
    private fun initiateAddToMyList(componentClick: ComponentClick) {
        (componentClick.feedResult as? MyListItem)?.let { myListItem ->
            val addToMyList = when (componentClick.type) {
                ClickType.ADD_TO_MY_LIST -> true
                else -> false
            }
            navigationViewModel.postNavigationEvent(TryToAddToMyList(myListItem, addToMyList))
        }
    }

    /**
     * Only a ContinueWatchingItem with a non-null production produces a TryToDownload event. A
     * missing production is ignored silently, just like any other feed result type.
     */
    private fun initiateDownload(componentClick: ComponentClick) {
        // do nothing for general class `FeedResult`
        when (val feedResult: FeedResult = componentClick.feedResult) {
            is ContinueWatchingItem -> {
                feedResult.production?.let { production ->
                    navigationViewModel.postNavigationEvent(TryToDownload(production))
                }
            }
        }
    }

    override fun navigate(componentClick: ComponentClick) {
        // Click types not listed fall into the empty else branch, so no event is posted for them.
        when (componentClick.type) {
            ClickType.DOWNLOAD -> initiateDownload(componentClick)
            ClickType.ADD_TO_MY_LIST,
            ClickType.REMOVE_FROM_MY_LIST -> initiateAddToMyList(componentClick)
            // Hero and slider clicks reuse the feed-item routing below, so they go wherever a
            // plain tap on that item would go.
            ClickType.HERO,
            ClickType.SLIDER -> {
                navigate(componentClick.feedResult)
            }
            // Premium clicks ignore the feed item entirely and always open the subscription
            // screen.
            ClickType.PREMIUM -> goToSubscriptionActivity()
            else -> {}
        }
    }

    /**
     * Each promotion type reads its own nullable field. When that field is null, or the type is
     * not one of the four handled, nothing is posted.
     */
    private fun navigateByPromotionType(promotion: Promotion) {
        when (promotion.type) {
            PromotionType.COLLECTION -> {
                // Collection promotions open the episode page by programme id, which posts
                // OpenEpisodePageWithProgrammeId.
                promotion.collectionProgrammeId?.let { id ->
                    openEpisodePageWithProgrammeId(id)
                }
            }
            // Passing the production id lets the episode page preselect that production. With a
            // non-null id, openEpisodePageWithProgramme takes its ProgrammeData branch.
            PromotionType.CATCHUP -> {
                promotion.production?.let { production ->
                    openEpisodePageWithProgramme(
                        programme = production.programme,
                        selectedProductionId = production.productionId
                    )
                }
            }
            PromotionType.SIMULCAST -> {
                promotion.channel?.let { channel ->
                    tryToPlay(channel)
                }
            }
            PromotionType.URL -> promotion.url?.let { url ->
                when {
                    // Matching uses substring contains, so a URL that embeds any of the three
                    // configured upsell values anywhere goes to the subscription screen instead of
                    // a browser. For example, a premiumUpsellUrl followed by extra query
                    // parameters still matches.
                    url.contains(applicationProperties.britBoxObsoleteUrl) ||
                            url.contains(applicationProperties.hubPlusUpsellObsoleteUrl) ||
                            url.contains(applicationProperties.premiumUpsellUrl) ->
                        goToSubscriptionActivity()
                    else -> goToInAppBrowser(url)
                }
            }
            else -> {}
        }
    }

    override fun openCategoryPage(category: String) {
        navigationViewModel.postNavigationEvent(OpenCategoriesTab(category))
    }

    private fun openCollectionPage(collectionId: String) {
        navigationViewModel.postNavigationEvent(OpenCollectionPage(collectionId))
    }

    override fun openEpisodePageWithNewsClipTile(newsClipTile: NewsClipTile) {
        navigationViewModel.postNavigationEvent(OpenEpisodePageWithNewsClipTile(newsClipTile))
    }

    override fun openEpisodePageWithProgramme(
        programme: Programme,
        selectedProductionId: String?
    ) {
        // The id-only event is posted only when no production is preselected and the programme's
        // productionsUrl is empty. A non-empty productionsUrl or any selected production id sends
        // the full Programme inside ProgrammeData instead.
        if (selectedProductionId == null && programme.productionsUrl.isEmpty()) {
            navigationViewModel.postNavigationEvent(OpenEpisodePageWithProgrammeId(programme.programmeId))
        } else {
            navigationViewModel.postNavigationEvent(
                OpenEpisodePageWithProgrammeData(
                    ProgrammeData(
                        programme = programme,
                        selectedProductionId = selectedProductionId
                    )
                )
            )
        }
    }

    override fun openEpisodePageWithProgrammeId(programmeId: String) {
        navigationViewModel.postNavigationEvent(OpenEpisodePageWithProgrammeId(programmeId))
    }

    /**
     * The tryToPlay overloads are chosen at compile time by argument type, and each posts its own
     * event class.
     */
    private fun tryToPlay(production: Production) {
        navigationViewModel.postNavigationEvent(TryToPlayProduction(production))
    }

    /**
     * Channel items from a feed use the from-player event, which is distinct from
     * TryToPlayChannel, the event used for simulcast promotions.
     */
    private fun tryToPlayFromPlayer(channel: ChannelWithWhatsOnNowItem) {
        navigationViewModel.postNavigationEvent(TryToPlayChannelFromPlayer(channel))
    }

    private fun tryToPlay(channel: Channel) {
        navigationViewModel.postNavigationEvent(TryToPlayChannel(channel))
    }

    private fun tryToPlay(clip: Clip) {
        navigationViewModel.postNavigationEvent(TryToPlayClip(clip))
    }

    /**
     * Navigates to the related page of the selected FeedResult.
     */
    override fun navigate(feedResult: FeedResult): Unit? {
        // The when is an expression whose branches are tested in order, so an object matching
        // several types goes to the first match. Most branches yield Unit, but a
        // ContinueWatchingItem without a production yields null, which is why the return type is
        // Unit?. Programme and Recommendation leave selectedProductionId at its null default, so
        // the productionsUrl check alone decides which episode event is posted.
        return when (feedResult) {
            is Promotion -> navigateByPromotionType(feedResult)
            is Programme -> openEpisodePageWithProgramme(feedResult)
            is Production -> openEpisodePageWithProgramme(
                programme = feedResult.programme,
                selectedProductionId = feedResult.productionId,
            )
            is Clip -> tryToPlay(feedResult)
            is HistoryItem -> tryToPlay(feedResult.production)
            is Recommendation -> openEpisodePageWithProgramme(feedResult.programme)
            is ContinueWatchingItem -> feedResult.production?.let { production ->
                tryToPlay(production)
            }
            is WatchNext -> openEpisodePageWithProgrammeId(programmeId = feedResult.programmeId)
            is MyListItem -> openEpisodePageWithProgrammeId(programmeId = feedResult.programmeId)
            is ChannelWithWhatsOnNowItem -> tryToPlayFromPlayer(feedResult)
            is NewsClipTile -> openEpisodePageWithNewsClipTile(feedResult)
            else -> {
                // Unmatched feed results are only logged, and the call still returns Unit rather
                // than null.
                DebugLog.e(
                    "ComponentLinkNavigator",
                    "Unsupported navigation for the feedResult: $feedResult"
                )
            }
        }
    }
}
