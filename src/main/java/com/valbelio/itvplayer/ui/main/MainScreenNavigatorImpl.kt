/*
 * Turns main-screen navigation calls into events on hot shared flows that the main screen
 * collects, while every other Navigator call goes straight to the wrapped navigator through
 * delegation. Each request method packs its arguments into a Pair, a params object or a no-data
 * token and calls tryEmit on its own flow. goToDeepLink parses a URI string with the deep link
 * mapper and dispatches to these methods by content type. stopDownload skips the flows and calls
 * the download sender directly. Every flow has no replay, one extra buffer slot and drops the
 * oldest value when full, so emitting never suspends, and an event emitted while nothing collects
 * is lost.
 */
package com.valbelio.itvplayer.ui.main

import com.valbelio.itvplayer.core.domain.category.entity.CategoryNavigationParams
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.features.playback.PlayProductionAttempt
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.infrastructure.streams.Irrelevant
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.ChannelNavigationParams
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.deeplinks.DeepLink
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Navigator that forwards general navigation to the wrapped [Navigator] and exposes
 * main screen page requests as shared flows that the main screen can observe.
 */
class MainScreenNavigatorImpl @Inject constructor(
    private val navigator: Navigator,
    private val deepLinkMapper: DeepLinkMainMapper,
    private val downloadRequestSender: DownloadRequestSender,
) : Navigator by navigator, MainScreenNavigator {

    /**
     * With one buffer slot and DROP_OLDEST, tryEmit always succeeds and never blocks the caller.
     * For example, if the collector is still handling event A when B and then C arrive, B fills
     * the slot, C pushes B out, and the collector next sees C. With replay 0 and no active
     * collector, the value is simply discarded.
     */
    override val openChannelNotifier =
        MutableSharedFlow<ChannelNavigationParams>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openProgrammePageWithProductionIdNotifier =
        MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openProgrammePageWithProgrammeIdNotifier =
        MutableSharedFlow<Pair<String, Boolean>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openProgrammePageWithProgrammeNavigationParamsNotifier =
        MutableSharedFlow<ProgrammeNavigationParams>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openCollectionPageNotifier =
        MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openContentPartnerPageNotifier =
        MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * The payload carries no data, so Unit works here as the signal token, like
     * Irrelevant.INSTANCE on the other no-argument flows.
     */
    override val openKindredActivationPageNotifier =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val playProductionRequestedNotifier =
        MutableSharedFlow<PlayProductionAttempt>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Pairs the clip with an optional resume position in milliseconds. Null leaves the start
     * position to whoever collects the event.
     */
    override val playClipRequestedNotifier =
        MutableSharedFlow<Pair<Clip, Long?>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Carries the full Production, so the collector already has the data it needs to download.
     */
    override val downloadProductionRequestedNotifier =
        MutableSharedFlow<Production>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Carries only a production id. The collector has to look up the production before it can
     * download it.
     */
    override val retrieveAndDownloadNotifier =
        MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openCastControlsNotifier =
        MutableSharedFlow<Irrelevant>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val closeCastControlsNotifier =
        MutableSharedFlow<Irrelevant>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openCategoryNotifier =
        MutableSharedFlow<CategoryNavigationParams>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openCategoriesNotifier =
        MutableSharedFlow<Irrelevant>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * The first element is the category id and the second is the category name, in the order
     * openCategoryAToZPage receives them.
     */
    override val openCategoryAToZPageNotifier =
        MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openNewsRegionPickerPageNotifier =
        MutableSharedFlow<Irrelevant>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openMyItvPageDownloadsNotifier =
        MutableSharedFlow<Irrelevant>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openMyItvPageMyListNotifier =
        MutableSharedFlow<Irrelevant>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val addToMyListRequestedNotifier =
        MutableSharedFlow<AddToMyListAttempt>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openProfileOnboardingNotifier =
        MutableSharedFlow<Irrelevant>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Only emits a close signal. Hiding the controls is left to whoever collects
     * closeCastControlsNotifier.
     */
    override fun closeCastControls() {
        closeCastControlsNotifier.tryEmit(Irrelevant.INSTANCE)
    }

    override fun openCastControls() {
        openCastControlsNotifier.tryEmit(Irrelevant.INSTANCE)
    }

    /**
     * Both episode-page flows carry a bare id string. Which flow fires tells the collector whether
     * the id is a production id or a programme id.
     */
    override val openEpisodePageWithProductionIdNotifier =
        MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val openEpisodePageWithProgrammeIdNotifier =
        MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun openEpisodePage(productionId: String) {
        openEpisodePageWithProductionIdNotifier.tryEmit(productionId)
    }

    override fun openEpisodePageWithProgrammeId(programmeId: String) {
        openEpisodePageWithProgrammeIdNotifier.tryEmit(programmeId)
    }

    override fun openCategoriesPage() {
        openCategoriesNotifier.tryEmit(Irrelevant.INSTANCE)
    }

    /**
     * Packs the category id first and the name second, so collectors must read the Pair in that
     * order.
     */
    override fun openCategoryAToZPage(categoryId: String, categoryName: String) {
        openCategoryAToZPageNotifier.tryEmit(Pair(categoryId, categoryName))
    }

    /**
     * When shouldOpenAToZ is true, the collector should open the category in its A to Z view. The
     * CATEGORYATOZ deep link reaches this method with true.
     */
    override fun openCategoryPage(categoryId: String, shouldOpenAToZ: Boolean) {
        openCategoryNotifier.tryEmit(CategoryNavigationParams(categoryId, shouldOpenAToZ))
    }

    override fun openChannelPage(
        name: String,
        shouldTryToPlay: Boolean,
        goBackOnFullScreenExit: Boolean
    ) {
        // Bundles all three flags into one ChannelNavigationParams, so a collector gets them as a
        // single event and never sees a partial update.
        openChannelNotifier.tryEmit(
            ChannelNavigationParams(
                name,
                shouldTryToPlay,
                goBackOnFullScreenExit
            )
        )
    }

    override fun openCollectionPage(collectionId: String) {
        openCollectionPageNotifier.tryEmit(collectionId)
    }

    override fun openMyItvDownloadsPage() {
        openMyItvPageDownloadsNotifier.tryEmit(Irrelevant.INSTANCE)
    }

    override fun openMyItvMyListPage() {
        openMyItvPageMyListNotifier.tryEmit(Irrelevant.INSTANCE)
    }

    override fun openContentPartnerPage(pageId: String) {
        openContentPartnerPageNotifier.tryEmit(pageId)
    }

    override fun openKindredActivationPage() {
        openKindredActivationPageNotifier.tryEmit(Unit)
    }

    override fun openNewsRegionPickerPage() {
        openNewsRegionPickerPageNotifier.tryEmit(Irrelevant.INSTANCE)
    }

    override fun openProfileOnboardingPage() {
        openProfileOnboardingNotifier.tryEmit(Irrelevant.INSTANCE)
    }

    /**
     * The value goes out on the production-id flow, the same one that goToDeepLink uses for
     * non-brand PROGRAMME links and EPISODE links.
     */
    override fun openProgrammePage(titleVersionId: String) {
        openProgrammePageWithProductionIdNotifier.tryEmit(titleVersionId)
    }

    override fun openProgrammePageWithProgrammeData(programmeNavigationParams: ProgrammeNavigationParams) {
        openProgrammePageWithProgrammeNavigationParamsNotifier.tryEmit(
            programmeNavigationParams
        )
    }

    /**
     * Emits Pair(brandId, selectLatestSeries). Brand deep links reach this method through the
     * overload that takes only the id.
     */
    override fun openProgrammePageWithProgrammeId(
        brandId: String,
        selectLatestSeries: Boolean
    ) {
        openProgrammePageWithProgrammeIdNotifier.tryEmit(
            Pair(
                brandId,
                selectLatestSeries
            )
        )
    }

    /**
     * Turns a URI into a DeepLink and routes it by content type, mostly into this class's
     * emitters. The calls with fewer arguments, such as openChannelPage(id), resolve through the
     * interfaces this class implements, along with the play, subscription, help, pre-TX and login
     * calls.
     */
    override fun goToDeepLink(uri: String) {
        val deepLink = deepLinkMapper.mapFromString(uri)
        when (deepLink.contentType) {
            // A URI the mapper classifies as NONE triggers no navigation at all.
            DeepLink.ContentType.NONE -> {
                // no-op
            }
            DeepLink.ContentType.CHANNEL -> {
                openChannelPage(deepLink.contentIdentifier)
            }
            // isBrand picks which id the identifier holds. For example, a brand link emits
            // (identifier, selectLatestSeries) on the programme-id flow, while any other programme
            // link emits the identifier on the production-id flow.
            DeepLink.ContentType.PROGRAMME -> {
                if (deepLink.isBrand) openProgrammePageWithProgrammeId(deepLink.contentIdentifier)
                else openProgrammePage(deepLink.contentIdentifier)
            }
            // The link's forced resume position in milliseconds is passed along, so playback can
            // start at the position the link requests.
            DeepLink.ContentType.PLAY -> {
                tryToPlayWithProductionId(deepLink.contentIdentifier, deepLink.forceResumePositionInMs)
            }
            // An episode link routes exactly like a non-brand programme link and emits on the
            // production-id programme flow, not on the episode-page flows above.
            DeepLink.ContentType.EPISODE -> {
                openProgrammePage(deepLink.contentIdentifier)
            }
            DeepLink.ContentType.COLLECTION -> {
                openCollectionPage(deepLink.contentIdentifier)
            }
            DeepLink.ContentType.PAGECOLLECTION -> {
                openContentPartnerPage(deepLink.contentIdentifier)
            }
            DeepLink.ContentType.SUBSCRIPTION -> {
                goToSubscriptionActivity()
            }
            // Like NONE, a NEW_AND_NEXT link is accepted but causes no navigation.
            DeepLink.ContentType.NEW_AND_NEXT -> {
                // no-op
            }
            DeepLink.ContentType.HELP -> {
                goToHelpPages()
            }
            DeepLink.ContentType.CATEGORY -> {
                openCategoryPage(deepLink.contentIdentifier)
            }
            DeepLink.ContentType.SIMULCAST -> {
                tryToPlayChannel(deepLink.contentIdentifier)
            }
            DeepLink.ContentType.KINDRED -> {
                openKindredActivationPage()
            }
            DeepLink.ContentType.MYLIST -> {
                openMyItvMyListPage()
            }
            // Emits CategoryNavigationParams(identifier, true), while a plain CATEGORY link goes
            // through the one-argument openCategoryPage overload.
            DeepLink.ContentType.CATEGORYATOZ -> {
                openCategoryPage(deepLink.contentIdentifier, true)
            }
            DeepLink.ContentType.NEWS -> {
                tryToPlayWithClipCCId(deepLink.contentIdentifier)
            }
            // isBrand is passed along here, so the pre-TX page can tell a brand id from any other
            // id, as the PROGRAMME branch does.
            DeepLink.ContentType.PRE_TX -> {
                openPreTxPage(deepLink.contentIdentifier, deepLink.isBrand)
            }
            DeepLink.ContentType.PAIR -> {
                openNetworkLoginPrompt(deepLink.contentIdentifier)
            }
            // The link carries no identifier to use here, so login is started with no arguments.
            DeepLink.ContentType.MAGIC_LINK -> {
                performMagicLinkLogin()
            }
        }
    }

    /**
     * The collector must fetch the production for this id before downloading it. Compare
     * tryToDownload, which already has the Production.
     */
    override fun retrieveAndTryToDownload(productionId: String) {
        retrieveAndDownloadNotifier.tryEmit(productionId)
    }

    override fun tryToAddToMyList(addToMyListAttempt: AddToMyListAttempt) {
        addToMyListRequestedNotifier.tryEmit(addToMyListAttempt)
    }

    override fun tryToDownload(production: Production) {
        downloadProductionRequestedNotifier.tryEmit(production)
    }

    /**
     * Unlike the other requests, this one acts immediately through the download sender using only
     * the item's productionId, without waiting on any main-screen collector.
     */
    override fun stopDownload(offlineProductionItem: OfflineProductionItem) {
        downloadRequestSender.stopDownload(offlineProductionItem.productionId)
    }

    override fun tryToPlay(playProductionAttempt: PlayProductionAttempt) {
        playProductionRequestedNotifier.tryEmit(playProductionAttempt)
    }

    /**
     * Wraps the clip and its optional resume position into one Pair event, so the two values
     * always arrive together.
     */
    override fun tryToPlay(clip: Clip, forceResumePositionInMs: Long?) {
        playClipRequestedNotifier.tryEmit(Pair(clip, forceResumePositionInMs))
    }
}
