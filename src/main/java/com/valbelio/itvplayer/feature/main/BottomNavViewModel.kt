/*
 * Exposes the bottom bar's tab list as Compose state and reports tab clicks to the user journey
 * tracker. The screen reads uiState to draw tabs and calls onTabClick on each tap.
 */
package com.valbelio.itvplayer.feature.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.ItvXBottomBarCategoryTabClick
import com.valbelio.itvplayer.features.tracking.events.ItvXBottomBarHomeTabClick
import com.valbelio.itvplayer.features.tracking.events.ItvXBottomBarLiveTabClick
import com.valbelio.itvplayer.features.tracking.events.ItvXBottomBarMyItvXTabClick
import com.valbelio.itvplayer.features.tracking.events.ItvXBottomBarSearchTabClick
import com.valbelio.itvplayer.features.tracking.events.UserJourneyEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BottomNavViewModel @Inject constructor(private val userJourneyTracker: UserJourneyTracker) :
    ViewModel() {

    /**
     * Every ItvTab value, in enum declaration order, so tab order follows the enum.
     */
    private val adultTabs = ItvTab.values().toList()

    private val childTabs = listOf(ItvTab.Home, ItvTab.Live, ItvTab.MyItvX)

    /**
     * Backed by mutableStateOf, so assigning a new UiState recomposes readers; it starts with the
     * full tab list.
     */
    var uiState by mutableStateOf(UiState(adultTabs))

    init {
        // The launched coroutine does no work yet
        viewModelScope.launch {
        }
    }

    /**
     * Maps each tab to its fixed tracking event and sends it. Because this when is an expression
     * over the enum, adding an ItvTab value will not compile until it gets a branch.
     */
    fun onTabClick(tab: ItvTab) {
        val userJourneyEvent: UserJourneyEvent = when (tab) {
            ItvTab.Home -> ItvXBottomBarHomeTabClick
            ItvTab.Live -> ItvXBottomBarLiveTabClick
            ItvTab.Category -> ItvXBottomBarCategoryTabClick
            ItvTab.Search -> ItvXBottomBarSearchTabClick
            ItvTab.MyItvX -> ItvXBottomBarMyItvXTabClick
        }

        userJourneyTracker.sendUserJourneyEvent(userJourneyEvent)
    }

    data class UiState(val tabs: List<ItvTab> = emptyList())
}
