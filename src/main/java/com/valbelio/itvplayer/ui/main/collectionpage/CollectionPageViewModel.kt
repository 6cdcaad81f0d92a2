package com.valbelio.itvplayer.ui.main.collectionpage

import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.imagepersister.ImagePersister
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.template.engine.OrganismsLiveData
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import com.valbelio.itvplayer.ui.template.view.OrganismPool
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelper
import com.valbelio.itvplayer.utils.timer.TimerFactory
import kotlin.properties.Delegates

/**
 * View model for the collection page.
 * It tracks impressions for the collection page and keeps its template loading arguments.
 */
class CollectionPageViewModel(
    private val imagePersister: ImagePersister,
    private val userJourneyTracker: UserJourneyTracker,
    templateEngine: TemplateEngine,
    organismPool: OrganismPool,
    organismsLiveData: OrganismsLiveData,
    viewModelHelper: TemplateViewModelHelper,
    userRepository: UserRepository,
    schedulersApplier: SchedulersApplier,
    timerFactory: TimerFactory,
    private val savedStateHandle: SavedStateHandle,
    val sliderAccessibilityHelper: SliderAccessibilityHelper
) : TemplateEngineViewModel(
    templateEngine,
    organismPool,
    organismsLiveData,
    viewModelHelper,
    userRepository,
    schedulersApplier,
    timerFactory,
    savedStateHandle) {

    /**
     * Key under which the loading arguments are kept in the saved state handle.
     */
    companion object {
        const val COLLECTION_ARGS = "COLLECTION_ARGS"
    }

    /**
     * Guards against a second screen load event for the same load. Only onPageLoadStarted sets it
     * back to false.
     */
    var isTemplateLoaded = false

    // Every new value is also stored in the saved state handle
    var templateLoadingArguments: TemplateEngine.CollectionTemplateEngineArgs by
        Delegates.observable(TemplateEngine.CollectionTemplateEngineArgs()) { _, _, newValue ->
            savedStateHandle.set(COLLECTION_ARGS, newValue)
        }

    /**
     * A value in the saved state handle wins. The property's default is returned only while
     * nothing has been stored under COLLECTION_ARGS, for example on a fresh page before the
     * arguments are assigned.
     */
    override fun getTemplateLoadingArguments(): TemplateEngine.TemplateEngineArgs {
        return savedStateHandle.get<TemplateEngine.CollectionTemplateEngineArgs>(COLLECTION_ARGS)
            ?: templateLoadingArguments
    }

    override val jsonLayout = JsonLayout.COLLECTION

    /**
     * The image persister's cache is invalidated and then the persister is disposed. This happens
     * together with the view model being cleared.
     */
    override fun onCleared() {
        super.onCleared()
        imagePersister.invalidateCache()
        imagePersister.dispose()
    }

    fun onPageDeselected(impressionTracker: ImpressionTracker) {
        // Send all outstanding events when the page is deselected
        impressionTracker.reportListing(userJourneyTracker)
        // Also clear all impressions
        impressionTracker.clearImpressions()
    }

    fun onPageLoadStarted() {
        // Reset the isTemplateLoaded flag to false. It gets set to true once the page
        // is first loaded. This avoids sending duplicate events on a page reload.
        isTemplateLoaded = false
    }

    /**
     * Only the first call after onPageLoadStarted reports a screen load. Later calls just leave
     * the flag set.
     */
    fun onPageLoaded(impressionTracker: ImpressionTracker) {
        if (!isTemplateLoaded) {
            impressionTracker.reportScreenLoad(userJourneyTracker)
        }
        isTemplateLoaded = true
    }

    /**
     * Before the first load this does nothing, and onPageLoaded sends the event instead.
     */
    fun onPageSelected(impressionTracker: ImpressionTracker) {
        // If the next tab is already loaded, send the screen load event. If this has been called
        // before onPageLoaded(), do not send the event, as it would be a duplicate event.
        if (isTemplateLoaded) {
            impressionTracker.reportScreenLoad(userJourneyTracker)
        }
    }
}
