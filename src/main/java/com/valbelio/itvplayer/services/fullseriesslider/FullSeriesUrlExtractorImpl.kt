/*
 * Finds the full-series programmes URL among the feed's categories.
 */
package com.valbelio.itvplayer.services.fullseriesslider

import com.valbelio.itvplayer.dataaccess.services.FeedService
import io.reactivex.Single

class FullSeriesUrlExtractorImpl(private val feedService: FeedService) : FullSeriesUrlExtractor {

    override fun extractUrl(): Single<String> {
        return feedService.getCategories()
            .map { categories ->
                categories.firstOrNull { category ->
                    category.name.equals("full series", ignoreCase = true)
                }
            }
            .map { it.programmesUrl }
    }
}
