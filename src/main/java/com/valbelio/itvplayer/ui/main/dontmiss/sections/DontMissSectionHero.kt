/*
 * Don't Miss entry fixed to the HERO kind, holding a mutable programme.
 */
package com.valbelio.itvplayer.ui.main.dontmiss.sections

import com.valbelio.itvplayer.entities.feed.Programme

class DontMissSectionHero(override var programme: Programme?) : DontMissSection {

    override val itemType = DontMissItemType.HERO
}
