/*
 * Declares two hooks: one takes the complete list of template sections, the other invalidates.
 */
package com.valbelio.itvplayer.ui.template.viewmodel

import com.valbelio.itvplayer.ui.template.section.TemplateSection

abstract class OrganismDataHelper {

    abstract fun processDBChanges(completeOrganismData: List<TemplateSection>)

    abstract fun invalidate()
}
