/*
 * Drives the live TV screen. It loads channels for the current profile, picks and previews one,
 * forwards player controls, and turns player results and user taps into navigation requests for
 * the screen. refresh starts everything: it resets state, launches collectors for channels, the
 * playing item, player state, recommendations and side-effect results, then starts the player
 * manager; stop resets state again. UI state lives in LiveUiStateReducer, and this class only
 * writes to it. Navigation requests sit in a state flow that the screen clears with
 * navigationRequestHandled after acting on each one.
 */
package com.valbelio.itvplayer.feature.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.channels.UpdatingChannelsUseCase
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.mylist.GetMyListStateUseCase
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.feature.live.interactors.FindIndexedChannelUseCase
import com.valbelio.itvplayer.feature.live.interactors.GetDefaultChannelIdUseCase
import com.valbelio.itvplayer.feature.live.interactors.UpdatingChannelStateUseCase
import com.valbelio.itvplayer.feature.live.player.LivePlayerManager
import com.valbelio.itvplayer.feature.live.player.LivePlayerSideEffectHandler.LiveResult
import com.valbelio.itvplayer.feature.live.state.ChannelState
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.LiveUiState
import com.valbelio.itvplayer.feature.live.state.LiveViewModelInitialState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import com.valbelio.itvplayer.feature.live.state.reducer.LiveUiStateReducer
import com.valbelio.itvplayer.feature.live.state.toLiveRecommendationImageUrl
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveNavigationRequest
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Injected through Hilt. Nothing is observed until refresh is called, so setInitialViewState
 * should come first for its saved channel id and play flag to be used by the first channel update.
 */
@HiltViewModel
class LiveViewModel @Inject constructor(
    private val updatingChannels: UpdatingChannelsUseCase,
    private val updatingChannelStates: UpdatingChannelStateUseCase,
    private val findIndexedChannel: FindIndexedChannelUseCase,
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val liveEventTracker: LiveEventTracker,
    private val userRepository: UserRepository,
    private val castManager: CastManager,
    private val currentProfileObserver: CurrentProfileObserver,
    private val sponsorshipRepository: SponsorshipRepository,
    private val playerManager: LivePlayerManager,
    private val getMyListState: GetMyListStateUseCase,
    private val tileCreator: TileCreator,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val defaultChannelId: GetDefaultChannelIdUseCase,
    private val stateReducer: LiveUiStateReducer,
    val pipManager: PipManager
) : ViewModel() {

    companion object {
        /**
         * Value of selectedChannelIndex when no channel is chosen. It forces a selection on the
         * next channel update, and selectedChannel returns null for it because getOrNull rejects
         * -1.
         */
        const val SELECTED_INDEX_UNSET = -1
    }

    /**
     * Handed to the player view so it can fetch the player owned by LivePlayerManager.
     */
    val playerProvider: () -> Player = playerManager.playerProvider

    private val mutableNavigationRequests: MutableStateFlow<LiveNavigationRequest> =
        MutableStateFlow(LiveNavigationRequest.Empty)
    /**
     * Backed by a MutableStateFlow, so a request stays current until navigationRequestHandled
     * replaces it with Empty. Emitting a request equal to the current one is conflated and not
     * seen again.
     */
    val navigationRequests: Flow<LiveNavigationRequest> = mutableNavigationRequests
    val uiState: StateFlow<LiveUiState> = stateReducer.uiState

    /** My List changes in progress by ccid: true to add, false to remove */
    private val pendingMyListUpdates = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /**
     * True until a channel has been previewed or is playing. While it is true, each channel update
     * re-runs selection; stop sets it back to true.
     */
    private var shouldAutoSelectChannel = true

    /**
     * Set by setInitialViewState and consumed once by the first channel update after refresh,
     * which then plays the selected channel.
     */
    private var shouldTryToPlay: Boolean = false

    /**
     * Last channel a sponsorship request was sent for. stop and refresh clear it so the next
     * selection requests again.
     */
    private var lastSponsorshipChannelId: ChannelId? = null

    /**
     * Saved from the initial view state and passed to the reducer on every refresh.
     */
    private var goBackOnFullScreenExit = false

    /**
     * Carries the pruned pending map alongside the panel, so the collector can write the pruned
     * map back into pendingMyListUpdates.
     */
    data class RecommendationsPanelStateUpdate(
        val panelState: LivePlayerState.RecommendationsPanelState,
        val activePendingUpdates: Map<String, Boolean>
    )

    /**
     * Returns null while the index is unset or past the end of the list.
     */
    fun selectedChannel(): Channel? {
        return uiState.value.channels.getOrNull(uiState.value.selectedChannelIndex)?.channel
    }

    /**
     * Skips repeat calls for the same channel, so reselecting it or its playing event sends no
     * second request.
     */
    private fun updateSponsorship(channelId: ChannelId) {
        if (lastSponsorshipChannelId == channelId) return
        lastSponsorshipChannelId = channelId
        sponsorshipRepository.updateSponsorshipForLivePage(channelId.value)
    }

    private fun equalsIgnoreCase(first: ChannelId, second: ChannelId): Boolean =
        first.value.equals(second.value, ignoreCase = true)

    /**
     * True until playback has happened once, or whenever the selection is unset, for example after
     * a reset.
     */
    private fun shouldSelectChannelAfterChannelsUpdate(): Boolean =
        shouldAutoSelectChannel || uiState.value.selectedChannelIndex == SELECTED_INDEX_UNSET

    /**
     * Only a switch between child and non-child profiles restarts the channel source; moving
     * between two adult profiles does not. flatMapLatest drops the previous channel flow on each
     * switch. Cast state is combined in, so connecting or disconnecting a cast device recomputes
     * channel states for the same channel list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeChannelInfo(): Flow<Pair<List<ChannelState>, Boolean>> =
        currentProfileObserver.currentProfile
            .distinctUntilChanged { old, new -> (old is ChildProfile) == (new is ChildProfile) }
            .flatMapLatest { profile ->
                val isChildProfile = profile is ChildProfile
                updatingChannels(isChildProfile).map { channels -> channels to isChildProfile }
            }
            .combine(castManager.state) { channelsAndProfile, castState -> channelsAndProfile to castState.isConnectedOrConnecting() }
            .flatMapLatest { (channelsAndProfile, isCastConnected) ->
                val (channels, isChildProfile) = channelsAndProfile
                updatingChannelStates(channels, isCastConnected).map { channelStates -> channelStates to isChildProfile }
            }

    /**
     * The saved last-played id is kept separately for child and other profiles; a null profile
     * flag reads the non-child slot. If the saved id is not in the list, UnknownChannel is emitted
     * and selection still falls back to the default channel.
     */
    private fun updateSelectedChannelAndPlayPreview(channels: List<Channel>, isChildProfile: Boolean?) {
        val lastPlayedChannelId =
            persistentStorageReader.livePreviewLastPlayedChannelId(isChildProfile == true)

        if (lastPlayedChannelId != null) {
            val lastPlayedChannel = findIndexedChannel(
                GetDefaultChannelIdUseCase.SpecifiedChannelId(lastPlayedChannelId),
                channels
            )
            if (lastPlayedChannel != null) {
                selectChannelAndPlayPreview(lastPlayedChannel, isChildProfile)
                return
            }
            mutableNavigationRequests.tryEmit(LiveNavigationRequest.UnknownChannel)
        }

        // Fall back to the default channel, then to the first available one
        val fallbackChannel = findIndexedChannel(defaultChannelId(), channels)
            ?: findIndexedChannel(GetDefaultChannelIdUseCase.FirstAvailableChannelId, channels)
        if (fallbackChannel != null) {
            selectChannelAndPlayPreview(fallbackChannel, isChildProfile)
        }
    }

    /**
     * Always updates the selection and sponsorship, but previews only in some cases.
     */
    private fun selectChannelAndPlayPreview(
        indexedChannel: IndexedValue<Channel>,
        isChildProfile: Boolean?
    ) {
        DebugLog.d("LiveViewModel", "selectChannelAndPlayPreview AvailableId = $indexedChannel")
        stateReducer.updateSelectedChannelIndex(indexedChannel.index)

        updateSponsorship(indexedChannel.value.id)

        val guidance = indexedChannel.value.now?.guidance

        // && binds tighter than ||, so a preview plays for any non-child profile, or for a child
        // profile only when the current programme has no guidance. A null profile flag never
        // previews. Example: child profile with guidance text gives (true && false) || false, so
        // no preview.
        val shouldNotShowGuidance = isChildProfile == true &&
            guidance == null || isChildProfile == false

        if (shouldNotShowGuidance) {
            viewModelScope.launch {
                playPreviewItem(indexedChannel)
            }
        }
    }

    /**
     * Bails out once auto-selection is off, so a preview never replaces a channel the user already
     * started.
     */
    private suspend fun playPreviewItem(indexedChannel: IndexedValue<Channel>) {
        if (!shouldAutoSelectChannel) return
        if (castManager.playingItem.value is Channel) {
            // don't try to start playout on a channel, as we're now playing cast content
            return
        }
        // While picture-in-picture belongs to a VOD screen, the live preview does not take the
        // player.
        if (pipManager.isPipActive.value && pipManager.isPlayerOwnedVodScreen()) {
            return
        }
        // Auto-selection turns off only after a preview was actually requested; the early returns
        // leave it on.
        playerManager.tryToPlay(indexedChannel.value, false, true)
        shouldAutoSelectChannel = false
    }

    /**
     * An explicit play, unlike a preview, first leaves a VOD-owned picture-in-picture so the live
     * channel can take the player.
     */
    private suspend fun playChannel(channel: Channel, shouldStartAgain: Boolean) {
        if (pipManager.isPipActive.value && pipManager.isPlayerOwnedVodScreen()) {
            pipManager.exitPipManually()
        }
        playerManager.tryToPlay(channel, shouldStartAgain, false)
    }

    /**
     * Runs for each playing Channel reported by the player. It stops auto-selection, saves the id
     * in the slot for the current profile type, and moves the selection to the playing channel.
     */
    private fun onChannelPlaying(indexedChannel: IndexedValue<Channel>) {
        shouldAutoSelectChannel = false
        updateSponsorship(indexedChannel.value.id)
        persistentStorageWriter.setLivePreviewLastPlayedChannelId(
            indexedChannel.value.id.value,
            currentProfileObserver.currentProfile.value is ChildProfile
        )
        stateReducer.updateSelectedChannelIndex(indexedChannel.index)
    }

    /**
     * Starts from the beginning is false and the request is tracked as not coming from the
     * maximise button.
     */
    private fun deeplinkPlaybackRequest(channel: Channel, index: Int) {
        onChannelClicked(channel, false, index, false)
    }

    // Keeps only the pending changes that My List does not show yet
    private fun activePendingRecommendationMyListUpdates(
        myListCcids: Set<String>,
        pendingUpdates: Map<String, Boolean>
    ): Map<String, Boolean> =
        pendingUpdates.filter { (ccid, shouldAddToMyList) ->
            if (shouldAddToMyList) ccid !in myListCcids else ccid in myListCcids
        }

    /**
     * Returns an empty panel when no row has items. Each tile prefers data from TileCreator,
     * falling back to the raw item when a tile or its text is missing or blank.
     */
    private fun buildRecommendationsPanelState(
        rows: List<RecommendationRowOrTab>,
        myListCcids: Set<String>,
        pendingUpdates: Map<String, Boolean>
    ): LivePlayerState.RecommendationsPanelState {
        val items = rows.flatMap { it.items }
        if (items.isEmpty()) {
            return LivePlayerState.RecommendationsPanelState()
        }
        // Rows with a null name add an empty segment. For example, rows named "Top" and null give
        // the key "Top|".
        val panelKey = rows.joinToString("|") { it.name.orEmpty() }
        val tiles = items.map { item ->
            val tile = tileCreator.createTile(item)
            val genre = item.genres.firstOrNull()
            // The map passed in is already pruned, so a true entry means the add is still pending
            // and a false entry means the removal is still pending.
            val isUpdatingMyList = when (pendingUpdates[item.ccid]) {
                true -> item.ccid !in myListCcids
                false -> item.ccid in myListCcids
                null -> false
            }
            val imageUrl = tile?.imageUrl ?: item.imageUrl
            val description = tile?.description?.takeIf { it.isNotBlank() }
                ?: item.synopsis.takeIf { it.isNotBlank() }
            LivePlayerState.RecommendationTileState(
                item.programmeId,
                item.ccid,
                item.title,
                imageUrl.toLiveRecommendationImageUrl(),
                recommendationMetadata(item.contentType, genre?.title, tile?.contentInfo),
                description,
                item.contentType,
                item.tier,
                genre?.title,
                genre?.key,
                item.series,
                item.timeDependentTag,
                myListCcids.contains(item.ccid),
                isUpdatingMyList
            )
        }
        return LivePlayerState.RecommendationsPanelState(panelKey, tiles)
    }

    /**
     * tryEmit on a MutableStateFlow does not fail, so this always returns true.
     */
    fun goToDownloads(): Boolean =
        mutableNavigationRequests.tryEmit(LiveNavigationRequest.Downloads)

    /**
     * The dialog request is cleared before the answer is forwarded to the player manager.
     */
    suspend fun guidanceDialogRequestHandled(isGuidanceAccepted: Boolean) {
        navigationRequestHandled()
        onAction(
            if (isGuidanceAccepted)
                LivePlayerControlsAction.GuidanceCheckConfirmed
            else
                LivePlayerControlsAction.GuidanceCheckCancelled
        )
    }

    suspend fun navigationRequestHandled() {
        mutableNavigationRequests.emit(LiveNavigationRequest.Empty)
    }

    /**
     * Jump-to-live and watch-from-start are tracked against the selected channel before every
     * action is passed on to the player manager.
     */
    fun onAction(action: PlayerControlsAction) {
        if (action == LivePlayerControlsAction.LivePlayerJumpToLiveButtonClicked) {
            val selectedChannelIndex = uiState.value.selectedChannelIndex
            liveEventTracker.sendPlayerJumpToLiveButtonClickEvent(
                uiState.value.channels[selectedChannelIndex].channel,
                selectedChannelIndex
            )
        } else if (action == LivePlayerControlsAction.LivePlayerWatchFromStartButtonClicked) {
            val selectedChannelIndex = uiState.value.selectedChannelIndex
            liveEventTracker.sendPlayerWatchFromStartButtonClickEvent(
                uiState.value.channels[selectedChannelIndex].channel,
                selectedChannelIndex
            )
        } else if (action is LivePlayerControlsAction.ViewFullscreen) {
            // Going fullscreen takes the player back from a VOD-owned picture-in-picture.
            if (pipManager.isPipActive.value && pipManager.isPlayerOwnedVodScreen()) {
                pipManager.exitPipManually()
            }
        }
        DebugLog.d("LiveViewModel", "onAction : $action")
        playerManager.onAction(action)
    }

    fun onChannelClicked(
        channel: Channel,
        shouldStartAgain: Boolean,
        index: Int,
        fromMaximiseButton: Boolean = false
    ) {
        updateSponsorship(channel.id)
        viewModelScope.launch {
            liveEventTracker.trackPlaybackRequested(channel, shouldStartAgain, index, fromMaximiseButton)
            playChannel(channel, shouldStartAgain)
        }
    }

    fun onScreenOpened() {
        liveEventTracker.sendScreenOpenEvent()
    }

    /**
     * A requested channel id is stored uppercased as the last played id. The next channel update
     * then selects it through the normal last-played path, and channel ids are later compared
     * case-insensitively.
     */
    fun setInitialViewState(initialViewState: LiveViewModelInitialState) {
        val channelIdToSelect = initialViewState.channelToSelect ?: ""

        if (channelIdToSelect.isNotEmpty()) {
            stateReducer.setToLoading()

            val channelIdToSelectUpper = channelIdToSelect.uppercase()
            val isChildProfile = currentProfileObserver.currentProfile.value is ChildProfile
            persistentStorageWriter.setLivePreviewLastPlayedChannelId(
                channelIdToSelectUpper,
                isChildProfile
            )
        }

        // The flag is only ever set here, never cleared, so a later call without the request keeps
        // an earlier pending one.
        if (initialViewState.shouldTryToPlay) {
            shouldTryToPlay = true
        }

        // Asks for sign-in only when it is requested and no user is signed in.
        if (initialViewState.shouldShowSignIn && userRepository.user == null) {
            mutableNavigationRequests.tryEmit(LiveNavigationRequest.SignIn)
        }
        goBackOnFullScreenExit = initialViewState.goBackOnFullScreenExit
    }

    fun shouldShowDownloadsButton(): Boolean {
        val isCurrentProfileAdult =
            currentProfileObserver.currentProfile.value !is ChildProfile
        return premiumInfoProvider.canDownload && isCurrentProfileAdult
    }

    /**
     * With picture-in-picture active, the player is left running and is not released.
     */
    override fun onCleared() {
        super.onCleared()
        if (!pipManager.isPipActive.value) { // if in pip, keep the live stream alive.
            playerManager.stop(shouldRelease = true)
        }
    }

    /**
     * Stops the player without the release flag used in onCleared, then clears the screen state
     * and re-enables auto-selection so the next refresh picks a channel again.
     */
    fun stop() {
        playerManager.stop()

        DebugLog.d("LiveViewModel", "resetScreen")
        stateReducer.resetState()
        pendingMyListUpdates.value = emptyMap()
        lastSponsorshipChannelId = null
        viewModelScope.cancelChildren()

        shouldAutoSelectChannel = true
    }

    /**
     * Attached only to the channel observation coroutine; a failure there puts the screen into the
     * error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        DebugLog.d("LiveViewModel", "Live channels observation failed: $throwable")
        stateReducer.setError()
    }

    /**
     * Safe to call again. The reset, pending-map clear and cancelChildren run before any collector
     * is launched. If the state still reports an error after the reset, it is switched to loading.
     */
    fun refresh() {
        DebugLog.d("LiveViewModel", "resetScreen")
        stateReducer.resetState()
        pendingMyListUpdates.value = emptyMap()
        lastSponsorshipChannelId = null
        viewModelScope.cancelChildren()

        if (stateReducer.uiState.value.hasError) {
            stateReducer.setToLoading()
        }

        stateReducer.setExitLiveTabOnFullScreenBackPress(goBackOnFullScreenExit)

        viewModelScope.launch(exceptionHandler) {
            observeChannelInfo().collect { (channelStates, isChildProfile) ->
                stateReducer.updateChannels(channelStates)
                val channels = channelStates.map { it.channel }
                // Selection here can emit UnknownChannel or start a preview, depending on the
                // saved id and profile.
                if (shouldSelectChannelAfterChannelsUpdate()) {
                    updateSelectedChannelAndPlayPreview(channels, isChildProfile)
                }
                // Deeplink playback runs once, after the selection for this update has been made,
                // and only if the selected index is within the list.
                if (shouldTryToPlay) {
                    shouldTryToPlay = false
                    val selectedIndex = uiState.value.selectedChannelIndex
                    channels.getOrNull(selectedIndex)?.let { deeplinkPlaybackRequest(it, selectedIndex) }
                }
            }
        }

        // Matches the playing item to the current list by case-insensitive id. Items that are not
        // channels, or channels not in the list, are ignored.
        playerManager.playingItem
            .onEach { playingItem ->
                if (playingItem !is Channel) return@onEach
                val indexedChannel = uiState.value.channels
                    .map { it.channel }
                    .withIndex()
                    .firstOrNull { equalsIgnoreCase(it.value.id, playingItem.id) }
                    ?: return@onEach
                onChannelPlaying(indexedChannel)
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            playerManager.livePlayerState.collect { playerState ->
                stateReducer.updatePlayerState(playerState)
            }
        }

        // Any change in recommendations, My List contents or pending toggles rebuilds the panel.
        // Writing the pruned map back drops toggles that My List now shows. Example: pending
        // {A=true} and My List containing A gives an empty map. An unchanged map is conflated by
        // the state flow, so the write does not trigger an endless loop.
        viewModelScope.launch {
            combine(
                playerManager.recommendations,
                getMyListState().map { entities -> entities.mapTo(LinkedHashSet()) { it.ccid } },
                pendingMyListUpdates
            ) { rows, myListCcids, pendingUpdates ->
                val activePendingUpdates =
                    activePendingRecommendationMyListUpdates(myListCcids, pendingUpdates)
                RecommendationsPanelStateUpdate(
                    buildRecommendationsPanelState(rows, myListCcids, activePendingUpdates),
                    activePendingUpdates
                )
            }.collect { update ->
                pendingMyListUpdates.value = update.activePendingUpdates
                stateReducer.updateRecommendationsPanelState(update.panelState)
            }
        }

        // The playback checks' results that need the screen become navigation requests; the others are not emitted.
        viewModelScope.launch {
            playerManager.sideEffectResult.collectLatest { result ->
                when (result) {
                    LiveResult.KillSwitchFound -> LiveNavigationRequest.KillSwitch
                    LiveResult.SignInRequired -> LiveNavigationRequest.SignIn
                    LiveResult.CompleteProfileInfoRequired -> LiveNavigationRequest.IncompleteProfileInfo
                    is LiveResult.GuidanceRequired -> LiveNavigationRequest.Guidance(result.guidanceText)
                    LiveResult.PrivacyPolicyRequired -> LiveNavigationRequest.PrivacyPolicy
                    is LiveResult.ShowHelpPage -> LiveNavigationRequest.Help(result.helpPageUrl)
                    else -> null
                }?.also { mutableNavigationRequests.emit(it) }
            }
        }

        // Called after all collectors are launched.
        playerManager.start()
    }

    fun resetEventTracker() {
        liveEventTracker.resetTracking()
    }

    fun onExpandCard(channelState: Channel, listPosition: Int) {
        liveEventTracker.sendExpandChannelElementClickEvent(channelState, listPosition)
    }

    // Recommendation tools
    fun onRecommendationVisible(
        recommendation: LivePlayerState.RecommendationTileState,
        index: Int
    ) {
        liveEventTracker.sendRecommendationImpressionEvent(
            selectedChannel(),
            recommendation,
            index
        )
    }

    fun onRecommendationClicked(
        recommendation: LivePlayerState.RecommendationTileState,
        index: Int = 0
    ) {
        liveEventTracker.sendRecommendationSelectedEvent(
            selectedChannel(),
            recommendation,
            index
        )

        // Fullscreen is dropped to preview before the programme page is opened.
        if (uiState.value.playerState.playerMode == PlayerMode.Fullscreen) {
            onAction(LivePlayerControlsAction.ViewPreview)
        }

        // Films and specials are opened by production id using the ccid; any other type is opened
        // by programme id.
        val request = when (recommendation.contentType) {
            ContentType.FILM, ContentType.SPECIAL -> LiveNavigationRequest.OpenProgrammePageWithProductionId(
                recommendation.ccid
            )

            else -> LiveNavigationRequest.OpenProgrammePageWithProgrammeId(
                recommendation.programmeId
            )
        }
        mutableNavigationRequests.tryEmit(request)
    }

    fun onRecommendationMyListClicked(
        recommendation: LivePlayerState.RecommendationTileState,
        index: Int = 0
    ) {
        // Taps are ignored while a toggle for this tile is still pending. The pending entry itself
        // is recorded by onRecommendationMyListUpdateStarted, not here.
        if (recommendation.isUpdatingMyList) return

        val shouldAddToMyList = !recommendation.isAddedToMyList

        liveEventTracker.sendRecommendationMyListClickEvent(
            selectedChannel(),
            recommendation,
            index,
            shouldAddToMyList
        )

        mutableNavigationRequests.tryEmit(
            LiveNavigationRequest.ToggleMyList(
                recommendation.ccid,
                !recommendation.isAddedToMyList
            )
        )
    }

    /**
     * Marks the tile as updating until My List shows the change or the update fails.
     */
    fun onRecommendationMyListUpdateStarted(ccid: String, shouldAddToMyList: Boolean) {
        pendingMyListUpdates.update { updates -> updates + (ccid to shouldAddToMyList) }
    }

    /**
     * Removing the entry clears the updating mark on the next panel rebuild.
     */
    fun onRecommendationMyListUpdateFailed(ccid: String) {
        pendingMyListUpdates.update { updates -> updates - ccid }
    }
}
