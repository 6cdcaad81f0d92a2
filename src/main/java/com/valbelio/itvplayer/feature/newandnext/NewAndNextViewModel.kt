/*
 * Holds the New & Next screen's state. A TabsUiState keeps one entry per category tab, each with
 * its own CategoryUiState, and separate flows carry navigation events, tooltips, the reminder
 * notification soft prompt, the active trailer and audio focus. init starts collecting the user
 * status, loads the tabs and reads the tooltips. The UI then calls updatePage and loadCategory as
 * tabs are chosen, and loadCategory runs a CategoryContentCollector whose work lives in
 * categoryJob. Reminder changes patch the CTA state of the matching items inside every loaded tab,
 * and navigation leaves as one-shot events on a small shared flow.
 */
package com.valbelio.itvplayer.feature.newandnext

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.newandnext.GetNewAndNextTabsUseCase
import com.valbelio.itvplayer.core.domain.newandnext.GetPretxCategoryContentUseCase
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminderHandler
import com.valbelio.itvplayer.core.domain.pretxreminder.ReminderNotifPromptHandler
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.toCategoryIdEnum
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.tabRow.CategoryIdAndState
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import com.valbelio.itvplayer.feature.newandnext.creator.NewAndNextCategoryPageCreator
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The New & Next screen: its category tabs (the ones something coming soon belongs to, then
 * "All"), each tab's coming-soon items with their reminder state, reminders, tooltips, the
 * trailer that plays and the navigation the fragment carries out. The arguments of
 * [com.valbelio.itvplayer.ui.main.itvx.port.NewAndNextFragmentArgs] come through [savedStateHandle]:
 * a reminder asked for before sign-in and the tab to open.
 */
@HiltViewModel
class NewAndNextViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getNewAndNextTabsUseCase: GetNewAndNextTabsUseCase,
    val getPretxCategoryContentUseCase: GetPretxCategoryContentUseCase,
    val categoryPageCreator: NewAndNextCategoryPageCreator,
    val pretxReminderHandler: PretxReminderHandler,
    private val notifPromptHandler: ReminderNotifPromptHandler,
    val observeUserStatusUseCase: ObserveCurrentUserStatusUseCase,
    val accountManager: ItvAccountManager,
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStorageWriter: PersistentStorageWriter,
    val pipManager: PipManager,
    private val ioDispatcher: CoroutineDispatcher,
    appConfigFlagReader: AppConfigFlagReader,
    devFlagsProvider: DevFlagsProvider,
    @ApplicationContext private val appContext: Context,
) : ViewModel() {

    /**
     * These flags are read once when the view model is built, so a change takes effect only for a
     * new instance.
     */
    val isAccountManagerFlagEnabled = devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)
    val isRemindMeFeatureEnabled = appConfigFlagReader.isRemindMeFeatureEnabled
    private val isTooltipEnabled = appConfigFlagReader.isTooltipEnabled

    /** The signed-in state the reminder states are worked out for; every change reloads the tab. */
    val userStatus = MutableStateFlow<UserStatus>(UserStatus.Loading)

    /** The ccid whose reminder was asked for before sign-in, set once its item is loaded. */
    var reminderCcid: String? = savedStateHandle.get<PreTxSetReminder>("setReminder")?.ccid

    /**
     * Backed by Compose state, so the tab row recomposes when it changes. It starts from the
     * categoryId argument, or from ALL when that argument is missing or maps to null. loadTabs
     * replaces it with the first tab if the loaded tabs do not include it.
     */
    var selectedCategoryId: CategoryId by mutableStateOf(
        savedStateHandle.get<String>("categoryId")?.toCategoryIdEnum()
            ?: CategoryId.ALL,
    )
    /**
     * Null until the first updatePage, so the first call is handled for any index, including 0.
     */
    private var selectedPageIndex: Int? = null

    private val tabsUiStateFlow = MutableStateFlow<TabsUiState>(TabsUiState.Loading)
    val tabsState: StateFlow<TabsUiState> = tabsUiStateFlow.asStateFlow()

    /**
     * Holds one undelivered event, and a newer one drops the older one. Because the oldest is
     * dropped, tryEmit never fails and never suspends.
     */
    private val navigationActionsFlow = MutableSharedFlow<NavigationAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val navigationActions: SharedFlow<NavigationAction> = navigationActionsFlow.asSharedFlow()

    private val tooltipsToShowState = MutableStateFlow<List<TooltipType>>(emptyList())
    val tooltipToShow: StateFlow<List<TooltipType>> = tooltipsToShowState.asStateFlow()

    private val softPromptFlow = MutableStateFlow(false)
    val showRemindMeNotificationSoftPrompt: StateFlow<Boolean> = softPromptFlow.asStateFlow()

    /**
     * Cleared on a page change and when tooltips cover the list, so no tile stays the active one.
     */
    private val activeVideoCcidFlow = MutableStateFlow("")
    val activeVideoCcid: StateFlow<String> = activeVideoCcidFlow.asStateFlow()

    /**
     * True while the trailer should win audio focus back. It is set when a request is not granted
     * or when focus is lost permanently, and cleared when the player reports ready.
     */
    private val regainAudioFocusFlow = MutableStateFlow(false)
    val shouldRegainAudioFocus: StateFlow<Boolean> = regainAudioFocusFlow.asStateFlow()

    /**
     * Kept in the view model, so the list's scroll position outlives recomposition and
     * configuration changes.
     */
    val pretxListScrollState = LazyListState()

    /** The device's media volume (0 to 1), again each time it changes. */
    val deviceVolume: Flow<Float> = callbackFlow {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Max is clamped to at least 1, so a reported max of 0 cannot cause a division by zero.
        // For example, volume 7 of max 15 gives about 0.47.
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
        val read = { trySend(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max) }
        // The observer runs on the main looper and watches every URI under the system settings
        // table, because notifyForDescendants is true. Any such change re-reads the volume, and
        // distinctUntilChanged drops values that did not change.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                read()
            }
        }
        appContext.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
        // One read up front gives a new collector the current volume without waiting for a change.
        read()
        // Unregistering when the collector is cancelled stops the observer from outliving the
        // flow.
        awaitClose { appContext.contentResolver.unregisterContentObserver(observer) }
    }.distinctUntilChanged()

    /**
     * categoryJobId records which category categoryJob is collecting, so loadCategory can tell
     * whether the active job already serves the requested tab.
     */
    private var tabsJob: Job? = null
    private var categoryJob: Job? = null
    private var categoryJobId: CategoryId? = null

    init {
        // The status collection runs off the main thread for the view model's lifetime. loadTabs
        // and the tooltip read run right after the launch; they do not wait for the first status.
        viewModelScope.launch(ioDispatcher) {
            collectUserStatus()
        }
        loadTabs()
        getTooltipsShownToUser()
    }

    private suspend fun collectUserStatus() {
        if (isAccountManagerFlagEnabled) {
            // A null user maps to SignedOut and any other user to SignedIn.
            accountManager.user.collectLatest { user ->
                userStatus.value = if (user != null) UserStatus.SignedIn(user) else UserStatus.SignedOut
            }
        } else {
            observeUserStatusUseCase().collectLatest { userStatus.value = it }
        }
    }

    /** Runs [action] again each time the signed-in state changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> doOnUserChanged(action: suspend () -> T): Flow<T> = userStatus.mapLatest { action() }

    fun loadTabs() {
        // Cancelling the earlier load means a slower earlier result cannot overwrite a retry.
        tabsJob?.cancel()
        tabsUiStateFlow.value = TabsUiState.Loading
        tabsJob = viewModelScope.launch(
            ioDispatcher + CoroutineExceptionHandler { _, throwable ->
                DebugLog.e(TAG, "New & Next tabs", throwable)
                tabsUiStateFlow.value = TabsUiState.Error(DomainError.Generic("Could not load New & Next tabs"))
            },
        ) {
            val tabs = getNewAndNextTabsUseCase()
            // If the remembered tab is not among the loaded ones, the first tab is selected; with
            // no tabs at all, the selection stays as it was. For example, opening with a
            // categoryId missing from the tabs selects tabs[0].
            if (tabs.none { it.id == selectedCategoryId }) {
                tabs.firstOrNull()?.let { selectedCategoryId = it.id }
            }
            tabsUiStateFlow.value = TabsUiState.Data(tabs)
        }
    }

    fun loadCategory(category: CategoryDomainEntity) {
        // Does nothing until the tabs have loaded.
        val data = tabsUiStateFlow.value as? TabsUiState.Data ?: return
        // A tab that holds its items already is not fetched again while its collector keeps it current.
        if (data.tabs.firstOrNull { it.categoryId == category.id }?.state is CategoryUiState.Data<*> &&
            categoryJobId == category.id && categoryJob?.isActive == true
        ) return
        // Only one category is collected at a time. Marking the new tab Loading and then
        // cancelling the old job stops the previous tab's updates, and that tab keeps its last
        // state.
        updateCategoryState(category.id, CategoryUiState.Loading)
        categoryJob?.cancel()
        categoryJobId = category.id
        categoryJob = viewModelScope.launch(
            ioDispatcher + CoroutineExceptionHandler { _, throwable ->
                DebugLog.e(TAG, "New & Next category", throwable)
                updateCategoryState(category.id, CategoryUiState.Error(DomainError.Generic("Could not load New & Next")))
            },
        ) {
            // The collector runs inside this job, so cancelling categoryJob stops its work, and an
            // exception it throws marks this tab Error.
            CategoryContentCollector(this@NewAndNextViewModel, category).collect()
        }
    }

    fun updateCategoryState(categoryId: CategoryId, state: CategoryUiState) {
        // update retries when another write lands at the same time, so writes from the category
        // job and from reminder changes are not lost. The tab's entry is removed and re-added at
        // the end, so entry order changes with each update, and a tab with no entry yet gets
        // added. Before the tabs load, nothing changes.
        tabsUiStateFlow.update { current ->
            if (current is TabsUiState.Data) {
                current.copy(tabs = current.tabs.filter { it.categoryId != categoryId } + CategoryIdAndState(categoryId, state))
            } else {
                current
            }
        }
    }

    fun updatePage(index: Int) {
        // A second call with the same index does nothing. The tab row's click and selection
        // callbacks can both call this for one selection.
        if (index == selectedPageIndex) return
        selectedPageIndex = index
        (tabsUiStateFlow.value as? TabsUiState.Data)?.categoryTabs?.getOrNull(index)?.let {
            selectedCategoryId = it.id
            activeVideoCcidFlow.value = ""
        }
    }

    /** Reloads the shown tab's items, e.g. when a live event's countdown has ended. */
    fun refreshPretxList() {
        val data = tabsUiStateFlow.value as? TabsUiState.Data ?: return
        val category = data.categoryTabs.firstOrNull { it.id == selectedCategoryId } ?: return
        // Setting Loading first means loadCategory's skip check no longer sees Data, so it fetches
        // again even while this tab's collector is active.
        updateCategoryState(category.id, CategoryUiState.Loading)
        loadCategory(category)
    }

    fun goToDownloads(shouldShowDownloadButton: Boolean) {
        if (shouldShowDownloadButton) {
            // The flag comes from the tab row; when it is false, nothing is emitted.
            navigationActionsFlow.tryEmit(NavigationAction.NavigateToDownloads)
        }
    }

    fun goToPretxPage(legacyId: String, brandLegacyId: String?) {
        navigationActionsFlow.tryEmit(NavigationAction.NavigateToPretxPage(legacyId, brandLegacyId))
    }

    fun onTileClick(groupIndex: Int, item: PreTxItem) {
        goToPretxPage(item.legacyId, item.brandLegacyId)
    }

    fun onInfoClick(item: PreTxItem) {
        goToPretxPage(item.legacyId, item.brandLegacyId)
    }

    /** Impressions are not sent from this screen. */
    fun onTileImpressed(index: Int, programme: PreTxItem) = Unit

    fun onReminderClick(item: PreTxItem, isSet: Boolean) {
        if (isSet) {
            // The reminder is deleted for the current user. On success only the tiles' CTA changes
            // back to remind me; on failure nothing changes.
            viewModelScope.launch(ioDispatcher) {
                pretxReminderHandler.deleteReminder(
                    resolveUser(),
                    item.ccid,
                    unsetReminder = { updateReminderUiState(item.ccid, ReminderCtaState.SHOW_REMIND_ME) },
                    unsetReminderFailed = {},
                )
            }
        } else {
            setReminder(item)
        }
    }

    /** Sets the item's reminder for the signed-in user; a signed-out user is sent to sign in first. */
    fun setReminder(item: PreTxItem) {
        val user = resolveUser()
        if (user == null) {
            // The request travels through sign-in as a PreTxSetReminder, so it can come back as
            // the setReminder argument.
            navigationActionsFlow.tryEmit(
                NavigationAction.NavigateToSignInPage(PreTxSetReminder(item.legacyId, item.ccid, item.brandLegacyId)),
            )
            return
        }
        viewModelScope.launch(ioDispatcher) {
            // On success reminderCcid is cleared, so the reminder asked for before sign-in is not
            // applied again, and the soft prompt check runs.
            pretxReminderHandler.setReminder(
                user,
                item.ccid,
                reminderSet = {
                    updateReminderUiState(item.ccid, ReminderCtaState.SHOW_REMINDER_SET)
                    reminderCcid = null
                    observeNotificationPrompt()
                },
                reminderFailed = {},
            )
        }
    }

    /**
     * Gives null for both SignedOut and Loading, so a tap before the status has loaded goes to
     * sign-in.
     */
    private fun resolveUser() = (userStatus.value as? UserStatus.SignedIn)?.user

    fun updateReminderUiState(ccid: String, state: ReminderCtaState) {
        // Only tabs whose state is Data holding a CategoryPage are rewritten, and every item with
        // the given ccid gets the new CTA state. An item listed under several tabs, such as its
        // own category and All, therefore changes in all of them.
        tabsUiStateFlow.update { current ->
            if (current !is TabsUiState.Data) return@update current
            current.copy(
                tabs = current.tabs.map { tab ->
                    val page = (tab.state as? CategoryUiState.Data<*>)?.categoryUiEntity as? PretxCategoryUiEntity.CategoryPage
                    if (page == null) {
                        tab
                    } else {
                        tab.copy(
                            state = CategoryUiState.Data(
                                PretxCategoryUiEntity.CategoryPage(
                                    page.pretxData.map { if (it.preTxItem.ccid == ccid) it.copy(reminderCtaState = state) else it },
                                ),
                            ),
                        )
                    }
                },
            )
        }
    }

    fun observeNotificationPrompt() {
        // The soft prompt shows only when the handler says the notification permission prompt
        // should be shown.
        softPromptFlow.value = notifPromptHandler.shouldShowPermissionPrompt()
    }

    fun onRemindMeConfirmed() {
        softPromptFlow.value = false
        navigationActionsFlow.tryEmit(NavigationAction.NavigateToNotificationSettings)
    }

    fun onRemindMeDismissed() {
        softPromptFlow.value = false
    }

    fun onResume() {
        getTooltipsShownToUser()
    }

    fun getTooltipsShownToUser() {
        // With tooltips disabled the list is empty. Otherwise the reader is asked about the
        // REMIND_ME and MORE_INFO types only.
        tooltipsToShowState.value = if (isTooltipEnabled) {
            persistentStorageReader.getTooltipsShownToUser(listOf(TooltipType.REMIND_ME, TooltipType.MORE_INFO))
        } else {
            emptyList()
        }
    }

    fun onTooltipShown(type: TooltipType) {
        // Marking a tooltip shown does not re-read the list, so it stays in tooltipToShow until it
        // is dismissed.
        persistentStorageWriter.setTooltipShownToUser(type)
    }

    fun onTooltipDismissed(type: TooltipType) {
        persistentStorageWriter.setTooltipShownToUser(type)
        getTooltipsShownToUser()
    }

    fun onTooltipClick(type: TooltipType) {
        onTooltipDismissed(type)
    }

    /** No trailer plays while a tooltip is shown over the list. */
    fun onTooltipsChanged(list: List<PretxData>, tooltips: List<TooltipType>) {
        // Both lists must be non-empty: a tooltip with no items to point at leaves the active
        // trailer alone.
        if (tooltips.isNotEmpty() && list.isNotEmpty()) {
            activeVideoCcidFlow.value = ""
        }
    }

    fun onActiveVideoChanged(ccid: String) {
        activeVideoCcidFlow.value = ccid
    }

    fun onPlayerStateBuffering(isFocused: Boolean, context: Context) {
        // Focus is asked for again only by the focused tile, and only while a regain is pending.
        if (isFocused && regainAudioFocusFlow.value) {
            requestAudioFocus(context)
        }
    }

    fun onPlayerStateReady() {
        // Once the player reports ready, any pending regain is dropped.
        regainAudioFocusFlow.value = false
    }

    fun requestAudioFocus(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Asks for transient focus that allows ducking. Later, a permanent loss sets the regain
        // flag, and any other focus change clears it.
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build(),
            )
            .setOnAudioFocusChangeListener { change ->
                regainAudioFocusFlow.value = change == AudioManager.AUDIOFOCUS_LOSS
            }
            .build()
        // Any result other than granted sets the regain flag, so the next buffering of a focused
        // tile asks again.
        regainAudioFocusFlow.value = audioManager.requestAudioFocus(request) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /** Pauses a playing trailer when the screen stops; answers whether it was playing. */
    fun handleVideoStateOnStop(isPlaying: Boolean, pause: () -> Unit): Boolean {
        if (isPlaying) pause()
        return isPlaying
    }

    private companion object {
        const val TAG = "NewAndNextViewModel"
    }
}
