package com.valbelio.itvplayer.services.cpt.events

/**
 * The programme page's my list button: its name tells whether the programme was added or removed.
 */
class CptMyListButtonClick(
    override val programmeId: String,
    override val programmeTitle: String?,
    wasAdded: Boolean,
) : CptElementClickEvent(
    name = if (wasAdded) "add_to_my_list" else "remove_from_my_list",
    elementType = "button",
),
    CptProgrammeEvent
