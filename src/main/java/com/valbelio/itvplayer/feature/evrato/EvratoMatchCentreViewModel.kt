package com.valbelio.itvplayer.feature.evrato

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The match centre of a World Cup match: its match (EvratoFragmentArgs' matchDetails) comes through the saved state;
 * watching the match live and adding it to My List go to the page as [NavigationAction]s.
 */
@HiltViewModel
class EvratoMatchCentreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val matchDetails: EvratoNavigationParams? = savedStateHandle["matchDetails"]

    private val mutableNavigationActions: MutableSharedFlow<NavigationAction> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val navigationActions: SharedFlow<NavigationAction> = mutableNavigationActions.asSharedFlow()

    fun onWatchLiveClick() {
        matchDetails?.let { mutableNavigationActions.tryEmit(NavigationAction.NavigateToLivePage(it.channelId)) }
    }

    fun onAddToMyListClick(shouldAddToMyList: Boolean) {
        matchDetails?.episodeCCId?.let { mutableNavigationActions.tryEmit(NavigationAction.AddToMyList(it, shouldAddToMyList)) }
    }
}
