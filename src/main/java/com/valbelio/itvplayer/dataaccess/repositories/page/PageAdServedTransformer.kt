/*
 * Declares suspend operations that map a Page to a nullable Page: one uses a banner flag and
 * sponsorship Area, the other an optional category name.
 */
package com.valbelio.itvplayer.dataaccess.repositories.page

import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.sponsorship.Area

interface PageAdServedTransformer {

    suspend fun mapPageAdServedContentIfAvailable(
        page: Page,
        shouldGetAdServedBanner: Boolean,
        area: Area,
    ): Page?

    suspend fun mapCategoryAdServedRequestInfo(
        page: Page,
        categoryName: String? = null,
    ): Page?
}
