/*
 * Lets Apollo read an EpisodePageQuery.LatestAvailableTitle object by passing the response reader
 * to that type's invoke factory.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableTitleFieldMapper : ResponseFieldMapper<EpisodePageQuery.LatestAvailableTitle> {
    override fun map(responseReader: ResponseReader) = EpisodePageQuery.LatestAvailableTitle.invoke(responseReader)
}
