/*
 * Turns home-screen feed items and component clicks into navigation events posted through one
 * emitter, or into an alert dialog when content cannot be found. navigate(FeedResult) picks a
 * route from the runtime type of the item and, for a Promotion, from its promotion type.
 * navigate(ComponentClick) routes by click type and sends slider and hero clicks back into
 * navigate(FeedResult). Continue-watching entries and news clips first need a repository lookup,
 * which runs in a coroutine on the injected app scope, so their event or dialog arrives after the
 * call has returned. Programme routes share navigateToProgramme, which chooses between an id-only
 * event and one carrying programme params.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.feed.PageOnwardJourney
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.PromotionType
import com.valbelio.itvplayer.core.model.feed.Recommendation
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.UpsellPromotion
import com.valbelio.itvplayer.core.model.feed.ViewMoreTileFeed
import com.valbelio.itvplayer.core.model.feed.WorldCup
import com.valbelio.itvplayer.core.model.morelikethis.MoreLikeThisItem
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.core.model.shortform.NewsClip
import com.valbelio.itvplayer.core.model.shortform.NewsLive
import com.valbelio.itvplayer.core.model.shortform.NewsLongForm
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.template.types.ClickType
import com.valbelio.itvplayer.ui.componentlink.ComponentClick
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.navigation.NavigationEventEmitter
import com.valbelio.itvplayer.ui.main.navigation.OpenCategoriesTab
import com.valbelio.itvplayer.ui.main.navigation.OpenCollectionPage
import com.valbelio.itvplayer.ui.main.navigation.OpenContentPartner
import com.valbelio.itvplayer.ui.main.navigation.OpenDeepLink
import com.valbelio.itvplayer.ui.main.navigation.OpenInAppBrowser
import com.valbelio.itvplayer.ui.main.navigation.OpenLiveTab
import com.valbelio.itvplayer.ui.main.navigation.OpenProgrammePageWithProductionId
import com.valbelio.itvplayer.ui.main.navigation.OpenProgrammePageWithProgrammeData
import com.valbelio.itvplayer.ui.main.navigation.OpenProgrammePageWithProgrammeId
import com.valbelio.itvplayer.ui.main.navigation.OpenSubscriptionActivity
import com.valbelio.itvplayer.ui.main.navigation.TryToAddToMyList
import com.valbelio.itvplayer.ui.main.navigation.TryToDownload
import com.valbelio.itvplayer.ui.main.navigation.TryToPlayClip
import com.valbelio.itvplayer.ui.main.navigation.WorldCupPage

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no mutable state. Each path posts at most one navigation event, shows one dialog or writes
 * one log line.
 */
class HomeNavigatorImpl @Inject constructor(
    private val navigationEventEmitter: NavigationEventEmitter,
    private val applicationProperties: ApplicationProperties,
    private val productionRepository: ProductionRepository,
    private val shortFormRepository: ShortFormRepository,
    private val dialogNavigator: DialogNavigator,
    private val appScope: CoroutineScope,
    private val deepLinkMainMapper: DeepLinkMainMapper,
) {

    /**
     * Shown when a repository lookup gives no result. getOrNull turns a failed lookup into null,
     * so errors and missing content both end up here.
     */
    private fun showVideoUnavailableDialog() {
        dialogNavigator.displayAlertDialog(null, R.string.video_unavailable, R.string.word_ok, null)
    }

    private fun tryToPlay(clip: Clip) {
        navigationEventEmitter.postNavigationEvent(TryToPlayClip(clip))
    }

    /**
     * The when is used as a value and has no else branch, so it must cover every PageOnwardJourney
     * subtype. A new subtype will not compile until it gets a branch here.
     */
    private fun navigateToPageOnwardJourney(journey: PageOnwardJourney) {
        val navigationEvent = when (journey) {
            is PageOnwardJourney.ContentPartner -> OpenContentPartner(journey.pageId)
            is PageOnwardJourney.Categories -> OpenCategoriesTab(journey.categoryName)
        }

        navigationEventEmitter.postNavigationEvent(navigationEvent)
    }

    /**
     * Unpacks the programme's id and productions URL into the overload below.
     */
    private fun navigateToProgramme(programme: Programme, productionId: String?) =
        navigateToProgramme(programme.programmeId, programme.productionsUrl, productionId)

    private fun navigateToProgramme(programmeId: String, productionsUrl: String, productionId: String?) {
        // The id-only event is used only when there is no production id and the productions URL is
        // empty. For example, productionId "P1" posts params with brandId set to programmeId and
        // titleVersionId "P1". A null productionId with a non-empty URL also posts params, with
        // titleVersionId null.
        if (productionId == null && productionsUrl.isEmpty()) {
            navigationEventEmitter.postNavigationEvent(
                OpenProgrammePageWithProgrammeId(programmeId)
            )
        } else {
            navigationEventEmitter.postNavigationEvent(
                OpenProgrammePageWithProgrammeData(
                    ProgrammeNavigationParams(
                        brandId = programmeId,
                        titleVersionId = productionId
                    )
                )
            )
        }
    }

    private fun navigateToProgrammeId(programmeId: String) {
        navigationEventEmitter.postNavigationEvent(OpenProgrammePageWithProgrammeId(programmeId))
    }

    fun goToDeepLink(url: String) {
        navigationEventEmitter.postNavigationEvent(OpenDeepLink(url))
    }

    fun goToInAppBrowser(url: String) {
        navigationEventEmitter.postNavigationEvent(OpenInAppBrowser(url))
    }

    fun goToSubscriptionActivity() {
        navigationEventEmitter.postNavigationEvent(OpenSubscriptionActivity)
    }

    /**
     * Routes one feed item by its runtime type. The branches for ContinueWatchingItem and NewsClip
     * only start a coroutine, and the navigation or dialog happens when the lookup finishes.
     */
    fun navigate(feedResult: FeedResult) {
        when (feedResult) {
            is Promotion -> when (feedResult.type) {
                // A collection promotion with no collectionProgrammeId does nothing.
                PromotionType.COLLECTION -> feedResult.collectionProgrammeId?.let {
                    navigateToProgrammeId(it)
                }

                // The production is preferred because it also carries a production id. If both
                // production and programme are null, nothing is posted.
                PromotionType.CATCHUP -> {
                    if (feedResult.production != null) {
                        navigateToProgramme(
                            programme = feedResult.production.programme,
                            productionId = feedResult.production.productionId
                        )
                    } else if (feedResult.programme != null) {
                        navigateToProgramme(
                            programme = feedResult.programme,
                            productionId = null
                        )
                    }
                }

                // A channel promotion without a channel does nothing.
                PromotionType.CHANNEL -> feedResult.channel?.let { openLivePage(it.value) }
                // The match is a substring test, so a URL that only contains one of the three
                // configured subscription URLs, for example with query parameters appended, still
                // opens the subscription screen and not the browser. A null url does nothing.
                PromotionType.URL -> feedResult.url?.let { url ->
                    if (
                        url.contains(applicationProperties.premiumUpsellUrl)
                        || url.contains(applicationProperties.hubPlusUpsellObsoleteUrl)
                        || url.contains(applicationProperties.britBoxObsoleteUrl)
                    ) {
                        goToSubscriptionActivity()
                    } else {
                        goToInAppBrowser(url)
                    }
                }
            }

            is UpsellPromotion -> goToSubscriptionActivity()
            is Programme -> navigateToProgramme(feedResult, null)
            is Production -> navigateToProgramme(
                programme = feedResult.programme,
                productionId = feedResult.productionId
            )
            is Clip -> navigationEventEmitter.postNavigationEvent(TryToPlayClip(feedResult))
            is Recommendation -> navigateToProgramme(feedResult.programme.programmeId, feedResult.programme.productionsUrl, null)
            is ContinueWatchingItem -> appScope.launch {
                // The stored production id is resolved again to get the current production and its
                // programme before navigating.
                val production = productionRepository.getProductionByIdSuspend(feedResult.productionId).getOrNull()
                if (production != null) {
                    navigateToProgramme(production.programme, production.productionId)
                } else {
                    showVideoUnavailableDialog()
                }
            }
            is WatchNext -> navigateToProgrammeId(feedResult.programmeId)
            is MyListItem -> navigateToProgrammeId(feedResult.programmeId)
            is NewsClip -> {
                // Sports clips and other news clips are fetched through different repository
                // calls. Either way a missing clip shows the unavailable dialog.
                if (feedResult.isSportsClip) {
                    // The id is read into a local before launch, so the coroutine uses the value
                    // taken at click time.
                    val clipCCId = feedResult.clipCCId
                    appScope.launch {
                        val clip = shortFormRepository.getSportsClip(clipCCId).getOrNull()
                        if (clip != null) tryToPlay(clip) else showVideoUnavailableDialog()
                    }
                } else {
                    val clipCCId = feedResult.clipCCId
                    appScope.launch {
                        val clip = shortFormRepository.getClip(clipCCId).getOrNull()
                        if (clip != null) tryToPlay(clip) else showVideoUnavailableDialog()
                    }
                }

            }
            is NewsLive -> openLivePage(feedResult.channelId)
            is NewsLongForm -> navigateToProgrammeId(feedResult.programmeId)
            is RecommendationItem -> {
                // Films and specials open the programme page by ccid used as a production id.
                // Every other content type opens it by programmeId.
                when (feedResult.contentType) {
                    ContentType.FILM, ContentType.SPECIAL -> {
                        navigationEventEmitter.postNavigationEvent(
                            OpenProgrammePageWithProductionId(feedResult.ccid)
                        )
                    }
                    else -> navigateToProgrammeId(feedResult.programmeId)
                }
            }
            is Collection -> {
                // The destination URL is parsed with the deep-link mapper, and only its content
                // identifier is passed on to the collection page.
                val homePageContentIdentifier =
                    deepLinkMainMapper.mapFromString(feedResult.destinationUrl).contentIdentifier
                navigationEventEmitter.postNavigationEvent(OpenCollectionPage(homePageContentIdentifier))
            }
            is PageCollection -> navigateToPageOnwardJourney(feedResult.pageOnwardJourney)
            is MoreLikeThisItem -> {
                // Films and specials open by production id, and other content types open by
                // programme id. Both branches pass ccid.
                when (feedResult.contentType) {
                    ContentType.FILM, ContentType.SPECIAL -> navigationEventEmitter.postNavigationEvent(
                        OpenProgrammePageWithProductionId(feedResult.ccid)
                    )
                    else -> navigateToProgrammeId(feedResult.ccid)
                }
            }
            is WorldCup -> navigationEventEmitter.postNavigationEvent(WorldCupPage)
            is ViewMoreTileFeed -> navigateToPageOnwardJourney(feedResult.category)
            else -> {
                // Reached for any FeedResult type that is not listed above. It only logs and does
                // not navigate.
                DebugLog.e("ComponentLinkNavigator", "Unsupported navigation for the feedResult: $feedResult")
            }
        }
    }

    /**
     * Used by channel promotions and NewsLive items, and callable from outside the class.
     */
    fun openLivePage(channel: String) {
        navigationEventEmitter.postNavigationEvent(OpenLiveTab(channel, true))
    }

    /**
     * Routes a click on a home component by its click type. The feed item is used only where a
     * branch checks its type or forwards it.
     */
    fun navigate(componentClick: ComponentClick) {
        when (componentClick.type) {
            // Downloading applies only to continue-watching items that carry a production. Any
            // other item, or a null production, is ignored.
            ClickType.DOWNLOAD -> {
                if (componentClick.feedResult is ContinueWatchingItem) {
                    componentClick.feedResult.production?.let { production ->
                        navigationEventEmitter.postNavigationEvent(TryToDownload(production))
                    }
                }
            }

            // Both add and remove post the same event, and shouldAddToMyList tells them apart. Items that
            // are not MyListItem are ignored.
            ClickType.ADD_TO_MY_LIST,
            ClickType.REMOVE_FROM_MY_LIST -> {
                if (componentClick.feedResult is MyListItem) {
                    navigationEventEmitter.postNavigationEvent(
                        TryToAddToMyList(
                            ccid = componentClick.feedResult.ccid,
                            shouldAddToMyList = componentClick.type == ClickType.ADD_TO_MY_LIST
                        )
                    )
                }
            }

            // Slider and hero clicks follow the same routing as a plain tap on the feed item.
            ClickType.SLIDER,
            ClickType.HERO -> navigate(componentClick.feedResult)

            ClickType.PREMIUM -> goToSubscriptionActivity()
            // No event is posted for this click type here.
            ClickType.CONTINUE_WATCHING -> Unit
        }
    }
}
