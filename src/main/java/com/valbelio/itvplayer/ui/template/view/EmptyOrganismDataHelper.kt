/*
 * Ignores every section list handed to processDBChanges and makes invalidate a no-op, leaving any
 * inherited behaviour untouched.
 */
package com.valbelio.itvplayer.ui.template.view

import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.viewmodel.OrganismDataHelper

class EmptyOrganismDataHelper : OrganismDataHelper() {

    override fun processDBChanges(completeOrganismData: List<TemplateSection>) {
        // Do nothing
    }

    override fun invalidate() = Unit
}
