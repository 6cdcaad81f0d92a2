/*
 * Template engine view model for the categories layout. It loads without extra template arguments
 * and without a cache timer. It reports sponsorship and tracking when the fragment changes
 * category. It offers a go-to-downloads secondary button on load-retry only to users who can
 * download.
 */
package com.valbelio.itvplayer.ui.main.categories

import androidx.lifecycle.SavedStateHandle

import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.CategoryClick
import com.valbelio.itvplayer.features.tracking.events.CategoryOpenedEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.template.engine.OrganismsLiveData
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.view.OrganismPool
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelper
import com.valbelio.itvplayer.utils.timer.TimerFactory

/**
 * ViewModel responsible for holding the categories template data.
 */
class CategoriesViewModel(
    templateEngine: TemplateEngine,
    organismPool: OrganismPool,
    organismLiveData: OrganismsLiveData,
    templateViewModelHelper: TemplateViewModelHelper,
    userRepository: UserRepository,
    schedulersApplier: SchedulersApplier,
    timerFactory: TimerFactory,
    savedStateHandle: SavedStateHandle,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val sponsorshipUpdater: SponsorshipUpdater,
    private val userJourneyTracker: UserJourneyTracker
) : TemplateEngineViewModel(
    templateEngine,
    organismPool,
    organismLiveData,
    templateViewModelHelper,
    userRepository,
    schedulersApplier,
    timerFactory,
    savedStateHandle
) {
    override val jsonLayout: JsonLayout = JsonLayout.CATEGORIES
    /**
     * Chosen once, at construction, from premiumInfoProvider.canDownload, so a later change in
     * that value does not add or remove the button for this instance. A null value gives no
     * secondary button config. Tapping the button calls
     * loadRetrySecondaryButtonClickEventProtected, the event the fragment reacts to by navigating
     * to downloads.
     */
    override val loadRetrySecondaryConfig =
        if (premiumInfoProvider.canDownload) {
            LoadRetryView.LoadRetrySecondaryButtonConfig(
                R.string.button_label_go_to_downloads
            ) { loadRetrySecondaryButtonClickEventProtected.call() }
        } else {
            null
        }

    override fun getTemplateLoadingArguments(): TemplateEngine.TemplateEngineArgs? {
        // Null means the template for this layout is loaded without extra arguments.
        return null
    }

    fun updateSponsorship(category: String) {
        sponsorshipUpdater.updateWithCategory(category)
    }

    override var hasCacheTimer: Boolean = false

    /**
     * Sends two events for each selection, in this order: a screen-opened event, then a category
     * click. Both carry the same title, so selecting the tab titled Drama sends both events with
     * Drama.
     */
    fun onPageSelected(categoryTitle: String) {
        userJourneyTracker.sendScreenOpenedEvent(CategoryOpenedEvent(categoryTitle))
        userJourneyTracker.sendUserJourneyEvent(CategoryClick(categoryTitle))
    }
}
