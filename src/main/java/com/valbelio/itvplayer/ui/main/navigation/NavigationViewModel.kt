package com.valbelio.itvplayer.ui.main.navigation

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.infrastructure.streams.Irrelevant
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import javax.inject.Inject

/**
 * Contains information about what is currently displayed on the screen
 */
class NavigationViewModel @Inject constructor() :
    ViewModel(),
    NavigationEventEmitter {

    // used to handle navigation events
    private val _navigationEvent = MutableSingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    // emitted when a tab is selected in a tabbed feed
    private val tabSelectEventEmitter = MutableSingleLiveEvent<Irrelevant>()
    val tabSelectEvent: LiveData<Irrelevant> = tabSelectEventEmitter

    // stores currently selected tab for a layout
    private val currentlySelectedTabs = mutableMapOf<JsonLayout, String>()
    // stores saved state for pages inside viewpager
    private val viewPagerPageScrollSavedStates = mutableMapOf<String, Parcelable>()

    var currentTopLevelFragmentId: Int? = null

    // returns the stored live tv tab index once, then clears it
    fun getCurrentLiveTvTabIndex(): Int? =
        currentLiveTvIndex.also {
            // Reading consumes the index, so a second call returns null until
            // setCurrentLiveTvTabIndex stores a new one.
            currentLiveTvIndex = null
        }

    override fun postNavigationEvent(navigationEvent: NavigationEvent) {
        // postValue may be called from any thread. If several events are posted before dispatch,
        // LiveData delivers only the last one.
        _navigationEvent.postValue(navigationEvent)
    }

    fun setCurrentLiveTvTabIndex(index: Int) {
        currentLiveTvIndex = index
    }

    fun getCurrentlySelectedTab(layout: JsonLayout): String? =
        currentlySelectedTabs[layout]

    fun setCurrentlySelectedTab(layout: JsonLayout, tab: String, callSwitchEvent: Boolean = true) {
        currentlySelectedTabs[layout] = tab
        // Passing false records the tab without emitting tabSelectEvent.
        if (callSwitchEvent) {
            tabSelectEventEmitter.call()
        }
    }

    fun getViewPagerPageScrollSavedState(tab: String): Parcelable? =
        viewPagerPageScrollSavedStates[tab]

    /**
     * Keyed by tab name only, so layouts sharing a tab name share one saved state.
     */
    fun setViewPagerPageScrollSavedState(tab: String, scrollState: Parcelable) {
        viewPagerPageScrollSavedStates[tab] = scrollState
    }

    /**
     * Held in the companion, so every NavigationViewModel instance reads and clears the same
     * index.
     */
    companion object {
        // last live tv tab index, shared across instances
        private var currentLiveTvIndex: Int? = null
    }
}
