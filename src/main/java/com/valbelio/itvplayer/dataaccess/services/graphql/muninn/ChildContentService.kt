/*
 * Declares one suspending fetch that gives the children's brands as programmes.
 */
package com.valbelio.itvplayer.dataaccess.services.graphql.muninn

import com.valbelio.itvplayer.core.model.feed.Programme

interface ChildContentService {

    suspend fun getChildrenBrands(): List<Programme>
}
