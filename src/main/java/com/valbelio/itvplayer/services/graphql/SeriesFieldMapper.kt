/*
 * Lets Apollo read an EpisodePageQuery.Series object by passing the response reader to the Series
 * invoke factory.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SeriesFieldMapper : ResponseFieldMapper<EpisodePageQuery.Series> {
    override fun map(responseReader: ResponseReader) = EpisodePageQuery.Series.invoke(responseReader)
}
