/*
 * Holds the state behind a category page: the template-loading arguments and the isTemplateLoaded
 * flag that gates screen-load reports. The arguments are mirrored into the SavedStateHandle so
 * they survive recreation. The fragment calls onPageLoaded after each template load and
 * onPageSelected on each selection. Together these report a screen load once per completed load
 * and again on every later selection. onPageDeselected sends the collected listing impressions and
 * then clears them. The load-retry secondary button appears only when the premium provider allows
 * downloads.
 */
package com.valbelio.itvplayer.ui.main.categories.category

import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.template.engine.OrganismsLiveData
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine.CategoryPageTemplateEngineArgs
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine.TemplateEngineArgs
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker
import com.valbelio.itvplayer.ui.template.view.OrganismPool
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelper
import com.valbelio.itvplayer.utils.timer.TimerFactory
import kotlin.properties.Delegates

class CategoryPageViewModel(
    private val userJourneyTracker: UserJourneyTracker,
    private val premiumInfoProvider: PremiumInfoProvider,
    templateEngine: TemplateEngine,
    organismPool: OrganismPool,
    organismLiveData: OrganismsLiveData,
    templateViewModelHelper: TemplateViewModelHelper,
    userRepository: UserRepository,
    schedulersApplier: SchedulersApplier,
    timerFactory: TimerFactory,
    private val savedStateHandle: SavedStateHandle,
    val sliderAccessibilityHelper: SliderAccessibilityHelper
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
    /**
     * False from a load start until onPageLoaded sets it; while it is false, onPageSelected
     * reports nothing.
     */
    var isTemplateLoaded: Boolean = false

    /**
     * Evaluated once, when the view model is constructed, so a later change in canDownload does
     * not add or remove the button.
     */
    private val loadRetrySecondaryConfig: LoadRetryView.LoadRetrySecondaryButtonConfig? =
        if (shouldNavigateToDownloads) {
            LoadRetryView.LoadRetrySecondaryButtonConfig(
                R.string.button_label_go_to_downloads
            ) {
                loadRetrySecondaryButtonClickEventProtected.call()
            }
        } else {
            null
        }

    override fun getLoadRetrySecondaryConfig(): LoadRetryView.LoadRetrySecondaryButtonConfig? {
        return loadRetrySecondaryConfig
    }

    val shouldNavigateToDownloads: Boolean
        get() = premiumInfoProvider.canDownload

    companion object {
        const val CATEGORY_ARGS = "CATEGORY_ARGS"
    }

    /**
     * Every assignment to templateLoadingArguments writes this saved-state entry, so the entry
     * matches the last assigned value. The property's default is returned only when the handle has
     * no entry yet.
     */
    override fun getTemplateLoadingArguments(): TemplateEngineArgs {
        return savedStateHandle.get<CategoryPageTemplateEngineArgs>(CATEGORY_ARGS)
            ?: templateLoadingArguments
    }

    override fun getJsonLayout(): JsonLayout {
        return JsonLayout.CATEGORY
    }

    // Every new value is also persisted in the saved state handle
    var templateLoadingArguments: CategoryPageTemplateEngineArgs by Delegates.observable(
        CategoryPageTemplateEngineArgs()
    ) { _, _, newValue -> savedStateHandle[CATEGORY_ARGS] = newValue }

    /**
     * The listing is reported before the impressions are cleared, so it includes everything
     * gathered since the last clear.
     */
    fun onPageDeselected(impressionTracker: TemplateImpressionTracker) {
        impressionTracker.reportListing(userJourneyTracker)
        impressionTracker.clearItemsViewedImpressions()
    }

    fun onPageLoadStarted() {
        isTemplateLoaded = false
    }

    /**
     * Reports only on the first load after a reset. For example, a load reports, but a second load
     * with no onPageLoadStarted call or fragment reset in between reports nothing.
     */
    fun onPageLoaded(impressionTracker: ImpressionTracker) {
        if (!isTemplateLoaded) {
            reportCategoryScreenLoaded(impressionTracker)
        }
        isTemplateLoaded = true
    }

    fun onPageSelected(impressionTracker: TemplateImpressionTracker) {
        if (isTemplateLoaded) {
            reportCategoryScreenLoaded(impressionTracker)
        }
    }

    /**
     * Reads the property directly, not getTemplateLoadingArguments. A null categoryName gives an
     * empty list rather than a list holding null.
     */
    fun reportCategoryScreenLoaded(impressionTracker: ImpressionTracker) {
        impressionTracker.reportScreenLoad(userJourneyTracker, listOfNotNull(templateLoadingArguments.categoryName))
    }
}
