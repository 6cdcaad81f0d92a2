/*
 * Lets Apollo read an EpisodePageQuery.Synopses object by passing the response reader to the
 * Synopses invoke factory.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SynopsesFieldMapper : ResponseFieldMapper<EpisodePageQuery.Synopses> {
    override fun map(responseReader: ResponseReader) = EpisodePageQuery.Synopses.invoke(responseReader)
}
