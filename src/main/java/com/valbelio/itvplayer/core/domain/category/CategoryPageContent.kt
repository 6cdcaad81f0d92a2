/*
 * Represents a category page's content as exactly one of three cases: a whole Page, a list of
 * programmes, or a list of targeted containers as rails. Because the class is sealed, a when over
 * it can be exhaustive.
 */
package com.valbelio.itvplayer.core.domain.category

import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.munin.TargetedContainer

sealed class CategoryPageContent {

    data class PageContent(
        val page: Page,
    ) : CategoryPageContent()

    data class AToZContent(
        val programmes: List<Programme>,
    ) : CategoryPageContent()

    data class NewsContent(
        val rails: List<TargetedContainer>,
    ) : CategoryPageContent()
}
