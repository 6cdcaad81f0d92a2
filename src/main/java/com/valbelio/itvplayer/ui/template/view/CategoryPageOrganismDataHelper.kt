/*
 * Implements both OrganismDataHelper hooks as no-ops: section lists passed to processDBChanges are
 * ignored, and invalidate does nothing.
 */
package com.valbelio.itvplayer.ui.template.view

import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.viewmodel.OrganismDataHelper

class CategoryPageOrganismDataHelper : OrganismDataHelper() {

    override fun processDBChanges(completeOrganismData: List<TemplateSection>) = Unit

    override fun invalidate() = Unit
}
