/*
 * Declares page fetches by category or by id; of the two, only getPage wraps failure in Result.
 */
package com.valbelio.itvplayer.dataaccess.services.graphql.muninn

import com.valbelio.itvplayer.core.model.munin.Page

interface PageService {

    suspend fun getCategoryPage(category: String): Page

    suspend fun getPage(pageId: String): Result<Page>
}
