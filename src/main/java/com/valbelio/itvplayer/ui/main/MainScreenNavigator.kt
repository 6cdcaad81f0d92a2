/*
 * Declares the main screen's navigation contract as two kinds of member: functions that callers
 * invoke to ask for a screen, playback, download or list change, and Flow properties that a
 * collector observes to carry those requests out. Most requests carry an id, a params object or an
 * attempt object. Requests that need no data use Irrelevant, and one uses Unit. Some functions and
 * notifiers have no counterpart of the other kind here.
 */
package com.valbelio.itvplayer.ui.main

import com.valbelio.itvplayer.core.domain.category.entity.CategoryNavigationParams
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.features.playback.PlayProductionAttempt
import com.valbelio.itvplayer.core.domain.infrastructure.streams.Irrelevant
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.ChannelNavigationParams
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.ui.common.navigation.CastNavigator
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import kotlinx.coroutines.flow.Flow

/**
 * Implementers must also fulfil the Navigator and CastNavigator contracts.
 */
interface MainScreenNavigator : Navigator, CastNavigator {

    val openProgrammePageWithProgrammeNavigationParamsNotifier: Flow<ProgrammeNavigationParams>
    /**
     * Each emission pairs a programme id string with a Boolean flag, so collectors receive both
     * together.
     */
    val openProgrammePageWithProgrammeIdNotifier: Flow<Pair<String, Boolean>>
    val openProgrammePageWithProductionIdNotifier: Flow<String>

    val openCategoryNotifier: Flow<CategoryNavigationParams>
    val openCategoriesNotifier: Flow<Irrelevant>
    val openCollectionPageNotifier: Flow<String>
    val openContentPartnerPageNotifier: Flow<String>
    val openChannelNotifier: Flow<ChannelNavigationParams>

    val openProfileOnboardingNotifier: Flow<Irrelevant>
    fun openProfileOnboardingPage()

    /**
     * Emits Unit rather than Irrelevant like the other data-free notifiers, so collectors of this
     * one take a different element type.
     */
    val openKindredActivationPageNotifier: Flow<Unit>

    fun openCategoriesPage()

    /**
     * Opens the episode page on the title with this legacy id, among its programme's other titles.
     */
    fun openEpisodePage(productionId: String)
    val openEpisodePageWithProductionIdNotifier: Flow<String>

    fun openEpisodePageWithProgrammeId(programmeId: String)
    val openEpisodePageWithProgrammeIdNotifier: Flow<String>
    /**
     * Emits a pair of two strings.
     */
    val openCategoryAToZPageNotifier: Flow<Pair<String, String>>

    val retrieveAndDownloadNotifier: Flow<String>
    fun retrieveAndTryToDownload(productionId: String)

    val playProductionRequestedNotifier: Flow<PlayProductionAttempt>
    fun tryToPlay(playProductionAttempt: PlayProductionAttempt)

    val playClipRequestedNotifier: Flow<Pair<Clip, Long?>>
    /**
     * The resume position defaults to null, and the clip notifier's Long is nullable, so an absent
     * position can reach the collector as null.
     */
    fun tryToPlay(clip: Clip, forceResumePositionInMs: Long? = null)

    val downloadProductionRequestedNotifier: Flow<Production>
    fun tryToDownload(production: Production)

    /**
     * No notifier in this interface carries stop-download requests.
     */
    fun stopDownload(offlineProductionItem: OfflineProductionItem)

    val addToMyListRequestedNotifier: Flow<AddToMyListAttempt>
    fun tryToAddToMyList(addToMyListAttempt: AddToMyListAttempt)

    val openCastControlsNotifier: Flow<Irrelevant>
    val closeCastControlsNotifier: Flow<Irrelevant>

    /**
     * Only closing is requested here, while both opening and closing have notifiers.
     */
    fun closeCastControls()

    val openMyItvPageMyListNotifier: Flow<Irrelevant>
    val openMyItvPageDownloadsNotifier: Flow<Irrelevant>
    val openNewsRegionPickerPageNotifier: Flow<Irrelevant>
}
