/*
 * Turns a raw My List response into domain items. It produces one item per raw item, in the same
 * order. Most fields are copied straight across, while the date, tier and content type are
 * converted.
 */
package com.valbelio.itvplayer.services.mylist

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.core.model.mylist.MyListItem

class MyListServiceDataConverterImpl(private val timeUtils: TimeUtils) :
    MyListServiceDataConverter {

    override fun convertToMyList(response: RawMyListResponse): List<MyListItem> {
        // An empty items list gives an empty result, and totalSize and availableSlots are not read
        // here. The content type match is exact and case-sensitive: "FILM" becomes FILM, but
        // "film" or any other value becomes UNKNOWN instead of failing.
        return response.items.map { myListResponseItem ->
            MyListItem(
                programmeId = myListResponseItem.programmeId,
                programmeTitle = myListResponseItem.programmeTitle,
                ccid = myListResponseItem.ccid,
                synopsis = myListResponseItem.synopsis,
                categories = myListResponseItem.categories,
                channel = myListResponseItem.channel,
                imageLink = myListResponseItem.itvxImageLink,
                dateAdded = timeUtils.convertIso8601(myListResponseItem.dateAdded),
                tier = myListResponseItem.tier.toTier(),
                contentType = when (myListResponseItem.contentType) {
                    "SPECIAL" -> ContentType.SPECIAL
                    "EPISODE" -> ContentType.EPISODE
                    "FILM" -> ContentType.FILM
                    "PROGRAMME" -> ContentType.PROGRAMME
                    else -> ContentType.UNKNOWN
                },
                partnership = myListResponseItem.partnership,
                contentOwner = myListResponseItem.contentOwner
            )
        }
    }
}
