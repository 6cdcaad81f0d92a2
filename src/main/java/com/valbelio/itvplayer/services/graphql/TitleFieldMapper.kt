/*
 * Lets Apollo read an EpisodePageQuery.Title object by passing the response reader to the Title
 * invoke factory.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldMapper : ResponseFieldMapper<EpisodePageQuery.Title> {
    override fun map(responseReader: ResponseReader) = EpisodePageQuery.Title.invoke(responseReader)
}
