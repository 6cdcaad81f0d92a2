package com.valbelio.itvplayer.ui.template.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.ui.template.engine.OrganismData
import com.valbelio.itvplayer.ui.template.engine.OrganismsLiveData
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.view.OrganismPool
import com.valbelio.itvplayer.utils.timer.Timer
import com.valbelio.itvplayer.utils.timer.TimerFactory

abstract class TemplateEngineViewModel(
    private val templateEngine: TemplateEngine,
    private val organismPool: OrganismPool,
    private val _organismLiveData: OrganismsLiveData,
    private val templateViewModelHelper: TemplateViewModelHelper,
    private val userRepository: UserRepository,
    private val schedulersApplier: SchedulersApplier,
    timerFactory: TimerFactory,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * 5 * 60 * 1000 = 300000 ms between expiry ticks.
         */
        const val CACHE_TIMING_IN_MS = 5 * 60 * 1000L // 5min
        const val KEY_SCROLL_STATE = "KEY_SCROLL_STATE"
    }

    val loadRetrySecondaryButtonClickEventProtected = MutableSingleLiveEvent<Unit>()

    open val loadRetrySecondaryConfig: LoadRetryView.LoadRetrySecondaryButtonConfig? = null

    val loadRetrySecondaryButtonClickEvent: LiveData<Unit> get() = loadRetrySecondaryButtonClickEventProtected

    // MediatorLiveData is used here because we don't want to pass 'organismsLiveData' directly
    // to the UI. Clearing the cache removes the link between 'organismsLiveData'
    // and the UI. Then, in case the cache is expired and the UI should be updated with fresh data, 'organismsLiveData'
    // will be linked again to the UI (for receiving fresh data) while previous data will be removed.
    private val _organismDataSource = MediatorLiveData<OrganismData<List<TemplateSection>>>()

    protected abstract val jsonLayout: JsonLayout

    protected abstract val templateLoadingArguments: TemplateEngine.TemplateEngineArgs?

    private val _isViewReady = MutableSingleLiveEvent<Boolean>()
    val isViewReady: LiveData<Boolean> get() = _isViewReady

    // Used as a general caching timer for data loading among all organisms
    private val cacheTimer: Timer?
    protected open val hasCacheTimer: Boolean = true
    /**
     * Starts true so the first ready view evicts and links the data source.
     */
    var isCacheExpired = true
        private set

    // Last known user, used to detect a change of user
    var user: User? = userRepository.getUser()
        private set

    /**
     * Re-evaluated on every setViewReady call. It always hands the UI the same mediator, evicting
     * first when the cache expired or the user changed.
     */
    val organismLiveData: LiveData<OrganismData<List<TemplateSection>>> =
        Transformations.switchMap(_isViewReady) {
            // Only one branch runs per emission. The stored user is refreshed only in the second
            // branch.
            if (canResetCache()) {
                evictCache()
                isCacheExpired = false
            } else if (isUserChanged()) {
                evictCache()
                user = userRepository.getUser() // save a new user object
            }
            _organismDataSource
        }

    init {
        // The timer is always created but only started when hasCacheTimer is true.
        val timer = timerFactory.interval(CACHE_TIMING_IN_MS)
        cacheTimer = if (hasCacheTimer) timer else null
        // A tick only flags expiry. Eviction waits until the view is next marked ready.
        cacheTimer?.start { isCacheExpired = true }
    }

    /**
     * Requiring readiness keeps a tick from dropping data while the view is not ready.
     */
    private fun canResetCache() = isViewReady.value == true && isCacheExpired

    protected fun evictCache() {
        organismPool.invalidate()
        // Removing first is required because MediatorLiveData.addSource throws when an existing
        // source is added with a different observer.
        _organismDataSource.removeSource(_organismLiveData)
        _organismDataSource.addSource(_organismLiveData) {
            _organismDataSource.value = _organismLiveData.value
        }
    }

    private fun isUserChanged(): Boolean {
        return user != userRepository.getUser()
    }

    override fun onCleared() {
        // Stops ticks from touching the model after it is cleared.
        cacheTimer?.stop()
        // Stop all repository subscriptions when this view model is cleared.
        templateViewModelHelper.invalidate()
    }

    /**
     * Engine output reaches the UI only after evictCache has linked _organismLiveData to the
     * mediator.
     */
    protected fun startLoading() {

        _organismLiveData.prepareEngine(
            templateEngine,
            jsonLayout,
            templateLoadingArguments,
            organismPool,
            schedulersApplier
        )
    }

    fun processLaidOutOrganismData(organismData: OrganismData.Complete<List<TemplateSection>>) {
        // Ignored until setViewReady has been called once. A false value is still forwarded.
        _isViewReady.value?.let {
            templateViewModelHelper.processDataChange(
                it,
                organismData.data
            )
        }
    }

    fun setViewReady(status: Boolean) {
        _isViewReady.value = status
    }

    fun getScrollSavedStateFromHandle(): Parcelable? {
        // The value comes from SavedStateHandle, so the scroll position survives process
        // recreation.
        return savedStateHandle.get(KEY_SCROLL_STATE)
    }

    fun saveRecyclerViewSavedState(recyclerViewSavedState: Parcelable) {
        savedStateHandle.set(KEY_SCROLL_STATE, recyclerViewSavedState)
    }
}
