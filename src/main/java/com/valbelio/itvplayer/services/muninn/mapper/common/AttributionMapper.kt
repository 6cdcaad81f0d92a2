/*
 * Each method takes an untyped value, matches its runtime type against the known generated
 * fragment classes and builds the feed object only when both the name and the appsRoku image URL
 * are present.
 */
package com.valbelio.itvplayer.services.muninn.mapper.common

import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment
import com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment
import javax.inject.Inject

/**
 * This mapper maps different Muninn ContentOwner and Partnership fragments to the core feed model ones.
 */
class AttributionMapper @Inject constructor() {

    fun mapContentOwner(contentOwner: Any?): ContentOwner? =
        when (contentOwner) {
            is PretxAttributionFragment.ContentOwner -> contentOwner.let {
                val name = it.name
                val appsRoku = it.imageUrls?.appsRoku
                // If either field is missing the result is null, so a partial owner is dropped
                // rather than built with missing data.
                if (appsRoku != null && name != null) ContentOwner(name, appsRoku) else null
            }
            is TitleAttributionFragment.ContentOwner -> contentOwner.let {
                val name = it.name
                val appsRoku = it.imageUrls?.appsRoku
                if (appsRoku != null && name != null) ContentOwner(name, appsRoku) else null
            }
            else -> null
        }

    /**
     * Only the title fragment's Partnership type is recognised. Any other input, including null,
     * maps to null.
     */
    fun mapPartnership(partnership: Any?): ContentPartnership? =
        when (partnership) {
            is TitleAttributionFragment.Partnership -> partnership.let {
                val name = it.name
                val appsRoku = it.imageUrls?.appsRoku
                if (appsRoku != null && name != null) ContentPartnership(name, appsRoku) else null
            }
            else -> null
        }
}
