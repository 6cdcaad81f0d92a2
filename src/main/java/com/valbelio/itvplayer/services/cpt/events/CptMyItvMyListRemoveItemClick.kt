/*
 * Remove-from-My-List click that reports the item's programme id, which is non-null here, and its
 * optional title through CptProgrammeEvent.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.entities.mylist.MyListItem

class CptMyItvMyListRemoveItemClick(
    item: MyListItem,
) :
    CptElementClickEvent(
        "my_itv_remove_from_my_list",
        "button",
        null,
    ),
    CptProgrammeEvent {
    override val programmeId: String = item.programmeId

    override val programmeTitle: String? = item.programmeTitle
}
