/*
 * Backs the news region picker screen. State is built once from the current user status and every
 * Region entry. A region click stores the choice, emits a one-shot navigation action and reports a
 * tracking event, and the screen-opened event is sent once per ViewModel instance.
 */
package com.valbelio.itvplayer.feature.categories.newsregionpicker

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NewsRegionPickerScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NewsRegionPickerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.user.UserStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class NewsRegionPickerViewModel @Inject constructor(
    userRepository: UserRepository,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {
    /**
     * The status is read once at construction, and no method here writes uiStateHolder again.
     */
    private val uiStateHolder = mutableStateOf(
        NewsRegionPickerUiState(
            status = userRepository.userStatus.value,
            regions = Region.entries,
        ),
    )
    /**
     * Reading through Compose state lets composables that use uiState recompose on changes.
     */
    val uiState: NewsRegionPickerUiState get() = uiStateHolder.value

    /**
     * No replay; one extra slot with DROP_OLDEST makes tryEmit always succeed, keeping the newest
     * action for a slow collector. With no active collector, the emission is lost.
     */
    private val mutableNavigationActions = MutableSharedFlow<NavigationAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val navigationActions = mutableNavigationActions.asSharedFlow()


    init {
        userJourneyTracker.sendScreenOpenedEvent(NewsRegionPickerScreenOpenedEvent.NewsRegionPickerScreenLoadOpenedEvent)
    }

    fun onRegionClick(region: Region) {
        // Stored by enum name, so renaming a Region entry changes the persisted value. The write
        // happens before navigation is emitted.
        persistentStorageWriter.setSelectedRegion(region.name)
        mutableNavigationActions.tryEmit(NavigationAction.NavigateToCategories)
        userJourneyTracker.sendUserJourneyEvent(NewsRegionPickerUserJourneyEvent.RegionClick(region.name))
    }

    fun onSignInButtonClick() {
        mutableNavigationActions.tryEmit(NavigationAction.NavigateToSignIn)
        userJourneyTracker.sendUserJourneyEvent(NewsRegionPickerUserJourneyEvent.SignInButtonClick)
    }

    data class NewsRegionPickerUiState(val status: UserStatus, val regions: List<Region>)
}
