/*
 * Describes a Don't Miss entry by its display kind and an optional, replaceable programme.
 */
package com.valbelio.itvplayer.ui.main.dontmiss.sections

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.library.sections.Section

interface DontMissSection : Section {

    val itemType: DontMissItemType
    var programme: Programme?
}
