/*
 * Overrides processDBChanges and invalidate with empty bodies, so section updates and invalidation
 * do nothing here.
 */
package com.valbelio.itvplayer.ui.template.view

import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.viewmodel.OrganismDataHelper

class MyItvPagerOrganismDataHelper : OrganismDataHelper() {

    override fun processDBChanges(completeOrganismData: List<TemplateSection>) = Unit

    override fun invalidate() = Unit
}
