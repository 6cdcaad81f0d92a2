/*
 * Handles a complete section list together with the view-ready flag, and supports invalidation.
 */
package com.valbelio.itvplayer.ui.template.viewmodel

import com.valbelio.itvplayer.ui.template.section.TemplateSection

interface TemplateViewModelHelper {

    fun processDataChange(isViewReady: Boolean, completeOrganismData: List<TemplateSection>)

    fun invalidate()
}
