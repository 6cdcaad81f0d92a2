package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.services.cpt.CptConstants

/**
 * A click on a named element; needs no signed-in user.
 */
open class CptElementClickEvent(
    name: String,
    elementType: String? = null,
    destination: String? = null,
) : CptElementEvent(false, CptConstants.EVENT_TYPE_ELEMENT_CLICK, name, elementType, destination)
