package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.services.cpt.CptConstants

/**
 * An element that was shown to the user (a banner, a message); needs no signed-in user.
 */
open class CptElementLoadEvent(
    name: String,
    destination: String? = null,
    elementType: String? = null,
) : CptElementEvent(false, CptConstants.EVENT_TYPE_ELEMENT_LOAD, name, elementType, destination)
