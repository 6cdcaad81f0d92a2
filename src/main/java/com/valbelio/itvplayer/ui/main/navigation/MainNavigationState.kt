package com.valbelio.itvplayer.ui.main.navigation

import androidx.lifecycle.LiveData
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * What the main screen shows, shared by `MainActivity` and its tab fragments: the top-level tab,
 * the tab selected in each tabbed page, and the navigation events the activity carries out.
 */
@ActivityRetainedScoped
class MainNavigationState @Inject constructor() : NavigationEventEmitter {

    private val _navigationEvent = MutableSingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    var currentTopLevelFragmentId: Int? = null

    /** Selected tab of each tabbed page, by the page's key (e.g. "category_tab"). */
    val selectedTabs = mutableMapOf<String, CategoryId>()

    override fun postNavigationEvent(navigationEvent: NavigationEvent) {
        _navigationEvent.postValue(navigationEvent)
    }
}
