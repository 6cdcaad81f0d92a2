package com.valbelio.itvplayer.services.muninn.mapper.common

import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment
import javax.inject.Inject

/**
 * Maps the brand attribution fragment to the core feed model, by the same rules as
 * [AttributionMapper]: a name and an appsRoku image are both needed.
 */
class BrandAttributionMapper @Inject constructor() {

    /** Null when the brand has neither a content owner nor a partnership. */
    fun map(attribution: BrandAttributionFragment.Attribution?): AttributionType? {
        val contentOwner = map(attribution?.contentOwner)
        val partnership = map(attribution?.partnership)
        return if (contentOwner == null && partnership == null) null else AttributionType(contentOwner, partnership)
    }

    fun map(contentOwner: BrandAttributionFragment.ContentOwner?): ContentOwner? {
        val name = contentOwner?.name
        val appsRoku = contentOwner?.imageUrls?.appsRoku
        return if (appsRoku != null && name != null) ContentOwner(name, appsRoku) else null
    }

    fun map(partnership: BrandAttributionFragment.Partnership?): ContentPartnership? {
        val name = partnership?.name
        val appsRoku = partnership?.imageUrls?.appsRoku
        return if (appsRoku != null && name != null) ContentPartnership(name, appsRoku) else null
    }
}
