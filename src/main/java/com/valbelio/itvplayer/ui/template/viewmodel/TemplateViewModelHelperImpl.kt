/*
 * Passes each complete section list to every advertising banner along with the view-ready flag,
 * and delegates list processing and invalidation to an OrganismDataHelper.
 */
package com.valbelio.itvplayer.ui.template.viewmodel

import com.valbelio.itvplayer.ui.organism.OrganismAdvertisingBanner
import com.valbelio.itvplayer.ui.template.section.TemplateSection

class TemplateViewModelHelperImpl(private val organismHelper: OrganismDataHelper) :
    TemplateViewModelHelper {

    fun postAdvertisementBannerImpressions(
        isViewReady: Boolean, completeOrganismData: List<TemplateSection>
    ) {
      // Sections that are not banners map to null and are skipped by the safe call.
      completeOrganismData
        .map { it.viewModel as? OrganismAdvertisingBanner }
            .forEach { it?.updatePageSelected(isViewReady) }
    }

    override fun invalidate() {
        organismHelper.invalidate()
    }

    override fun processDataChange(
        isViewReady: Boolean,
        completeOrganismData: List<TemplateSection>
    ) {
        postAdvertisementBannerImpressions(isViewReady, completeOrganismData)
        // Banners get both the ready and not-ready states, but the helper only sees lists while
        // the view is ready.
        if (isViewReady) {
            organismHelper.processDBChanges(completeOrganismData)
        }
    }
}
