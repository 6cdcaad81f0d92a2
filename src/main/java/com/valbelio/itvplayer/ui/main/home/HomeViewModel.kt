/*
 * Drives the home screen. On every resume it asks the model for view states and publishes loading,
 * content or retryable error states through a BehaviorSubject, which replays the latest state to
 * new subscribers. lastViewState mirrors the last emitted value so each transition builds on it.
 * When the session is logged in, it also sends tracking events: the number of new-episode tags
 * after each successful load, and, for each programme click, whether that programme had a new
 * episode along with its 1-based position.
 */
package com.valbelio.itvplayer.ui.main.home

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.BannerClick
import com.valbelio.itvplayer.features.tracking.events.HomeScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.NewEpisodeClick
import com.valbelio.itvplayer.features.tracking.events.NewEpisodeTagsDisplayed
import com.valbelio.itvplayer.features.tracking.events.UntaggedEpisodeClick
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherViewModel
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class HomeViewModel(
    private val model: HomeModel,
    private val resourceProvider: ResourceProvider,
    private val userJourneyTracker: UserJourneyTracker,
    private val sponsorshipUpdater: SponsorshipUpdater,
    private val mainScreenNavigator: MainScreenNavigator,
    private val userSession: UserSession
) : MotherViewModel() {

    private val defaultViewState = HomeViewState()

    private val viewState = BehaviorSubject.createDefault(defaultViewState)

    internal var lastViewState = defaultViewState

    override fun onResume() {
        super.onResume()
        fetchProgrammes()
    }

    /**
     * Fetches the programmes viewState by calling the model. Passes the result back to the
     * view via the viewState BehaviorSubject.
     */
    internal fun fetchProgrammes() {
        // The subject is created with a default state, so value is non-null here; it always equals
        // lastViewState because emitViewState updates both.
        emitViewState(viewState.value!!.setToLoading())

        // The logged-in flag chooses whether the model fetches history. On failure, the error
        // state carries a lambda that reruns the whole fetch for retry.
        addToDisposables(
            model.fetchHomeListViewModels(
                resourceProvider.getInteger(R.integer.number_of_programmes_on_home_page),
                userSession.isLoggedIn
            )
                .subscribe(
                    {
                        emitViewState(lastViewState.setToHomeItems(it))
                        // Tracking runs after the model's map step has refreshed its cached
                        // new-episode list, so the count belongs to this load.
                        if (userSession.isLoggedIn) {
                            trackNewEpisodes()
                        }
                    },
                    { emitViewState(lastViewState.setToLoadingError { fetchProgrammes() }) })
        )
    }

    fun fetchViewState(): Observable<HomeViewState> = viewState

    /**
     * Each page selection sends a screen-opened event and resets sponsorship, separately from any
     * fetch.
     */
    fun onPageSelected() {
            userJourneyTracker.sendScreenOpenedEvent(HomeScreenOpenedEvent())
            sponsorshipUpdater.resetAndUpdate()
    }

    fun programmeClicked(programme: Programme) {
        // Click tracking reads the model's cached fetch data and runs only when logged in;
        // navigation happens either way.
        if (userSession.isLoggedIn) {
            trackProgrammeClicked(programme)
        }

        mainScreenNavigator.openEpisodePage(programme)
    }

    internal fun emitViewState(newViewState: HomeViewState) {
        // This is set before onNext so lastViewState matches what subscribers receive.
        lastViewState = newViewState
        viewState.onNext(lastViewState)
    }

    private fun trackNewEpisodes() {
        val newEpisodeCount = model.getNewEpisodeCount()
        // For example, a count of 1 gives "1 New Tag Presented", 3 gives "3 New Tags Presented"
        // and 0 gives "0 New Tags Presented".
        val message = if (newEpisodeCount == 1) {
            "1 New Tag Presented"
        } else {
            "$newEpisodeCount New Tags Presented"
        }
        userJourneyTracker.sendUserJourneyEvent(NewEpisodeTagsDisplayed(message))
    }

    private fun trackProgrammeClicked(programme: Programme) {
        val homeFeedInfo = model.getHomeFeedInfo(programme)
        if (homeFeedInfo.newEpisode) {
            // The model's position is a 0-based index into the programmes, so adding 1 reports
            // 1-based; a programme not in the list has index -1 and is reported as 0.
            userJourneyTracker.sendUserJourneyEvent(NewEpisodeClick(homeFeedInfo.position + 1))
        } else {
            userJourneyTracker.sendUserJourneyEvent(UntaggedEpisodeClick(homeFeedInfo.position + 1))
        }
    }

    fun bannerClicked() {
        // The click is tracked before navigating to the Hub Plus activity.
        userJourneyTracker.sendUserJourneyEvent(BannerClick())
        mainScreenNavigator.goToHubPlusActivity()
    }
}
