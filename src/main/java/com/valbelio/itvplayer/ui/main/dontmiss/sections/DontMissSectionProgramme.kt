/*
 * Don't Miss entry fixed to the PROGRAMME kind; its programme may be null or reassigned.
 */
package com.valbelio.itvplayer.ui.main.dontmiss.sections

import com.valbelio.itvplayer.entities.feed.Programme

class DontMissSectionProgramme(override var programme: Programme?) : DontMissSection {

    override val itemType = DontMissItemType.PROGRAMME
}
