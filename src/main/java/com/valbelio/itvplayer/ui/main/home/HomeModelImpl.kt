/*
 * Builds the home screen's list of view states by zipping promoted programmes with watch history,
 * finding which programmes have new episodes, and putting a header in front of the programme
 * items. Hub Plus banner options are worked out from the current user and stored flags before the
 * fetch, then handed to the view state creator. Each successful fetch caches the programmes and
 * the new-episode list in lateinit fields. getNewEpisodeCount and getHomeFeedInfo read that cache,
 * so calling them before any fetch has succeeded throws UninitializedPropertyAccessException.
 */
package com.valbelio.itvplayer.ui.main.home

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.features.content.PromotedContent
import com.valbelio.itvplayer.features.history.HistoryStore
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusSubscription
import com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusViewState
import com.valbelio.itvplayer.ui.main.home.listitem.HomeHeaderViewState
import com.valbelio.itvplayer.ui.main.home.listitem.HomeListItemViewState
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class HomeModelImpl(
    private val promotedContent: PromotedContent,
    private val schedulersApplier: SchedulersApplier,
    private val homeViewStateCreator: HomeViewStateCreator,
    private val historyStore: HistoryStore,
    private val newEpisodeFinder: NewEpisodeFinder,
    private val userRepository: UserRepository,
    private val persistentStorageReader: PersistentStorageReader

) : HomeModel {

    private lateinit var programmes: List<Programme>
    private lateinit var programmesWithNewEpisodes: List<Programme>

    override fun fetchHomeListViewModels(
        numberOfProgrammes: Int,
        fetchHistory: Boolean
    ): Single<List<HomeListItemViewState>> {
        val hubPlusViewState =
            HubPlusViewState.forUser(userRepository.user, persistentStorageReader)
        // The banner shows only when the Hub Plus feature flag is on and the user's subscription
        // is anything other than SUBSCRIBED; with the flag off it is false whatever the
        // subscription.
        val showBanner = persistentStorageReader.isHubPlusFeatureEnabled &&
                hubPlusViewState.subscription != HubPlusSubscription.SUBSCRIBED
        val hubplusOptions = HubPlusOptions(showBanner, hubPlusViewState.homepageMessage)
        return fetchProgrammeViewModels(numberOfProgrammes, fetchHistory, hubplusOptions)
            .map(::insertHeaderIntoViewStateList)
    }

    /**
     * The header list comes first, so the header view states always sit ahead of every programme
     * view state in the emitted list.
     */
    private fun insertHeaderIntoViewStateList(programmeViewStates: List<HomeListItemViewState>) =
        createHeaderViewModel() + programmeViewStates

    private fun fetchProgrammeViewModels(
        numberOfProgrammes: Int,
        fetchHistory: Boolean,
        hubplusOptions: HubPlusOptions
    ): Single<List<HomeListItemViewState>> {
        // When fetchHistory is false, an empty list stands in for history, so the new-episode
        // finder gets no history items. zip emits only after both sources succeed, and fails if
        // either one fails.
        return Single.zip(promotedContent.getPromotedProgrammes(numberOfProgrammes),
            if (fetchHistory) historyStore.items else Single.just(emptyList()),
            BiFunction<List<Programme>, List<HistoryItem>, ProgrammesAndHistory> { programmes, history ->
                ProgrammesAndHistory(programmes, history)
            })
            .map { programmesAndHistory ->
                programmes = programmesAndHistory.programmes
                // These fields are assigned as a side effect inside the map. They therefore hold
                // the results of the most recent successful fetch, and a failed fetch leaves the
                // earlier values, or none, in place.
                programmesWithNewEpisodes = newEpisodeFinder.findNewEpisodes(
                    programmesAndHistory.programmes,
                    programmesAndHistory.historyItems
                )
                homeViewStateCreator.createProgrammeViewStates(
                    programmesAndHistory.programmes,
                    programmesWithNewEpisodes,
                    hubplusOptions
                )
            }
            .compose(schedulersApplier.applyIoToMainOnSingle())
    }

    override fun getNewEpisodeCount(): Int {
        // This reads the cache from the last fetch and throws if no fetch has succeeded yet.
        return programmesWithNewEpisodes.size
    }

    private fun createHeaderViewModel(): List<HomeHeaderViewState> {
        return homeViewStateCreator.createHeaderViewState()
    }

    override fun getHomeFeedInfo(programme: Programme): HomeFeedInfo {
        // indexOf gives -1 for a programme that is not in the cached list. The index counts
        // programmes only, so the header is not included.
        val index = programmes.indexOf(programme)
        val programmeIsNew = programmesWithNewEpisodes.contains(programme)
        return HomeFeedInfo(index, programmeIsNew)
    }

    /**
     * Holds the two zipped results so the map step can read both lists.
     */
    private data class ProgrammesAndHistory(
        val programmes: List<Programme>,
        val historyItems: List<HistoryItem>
    )
}
