/*
 * Function object that parses an AsEpisode from a ResponseReader by calling that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TitleAsEpisodeReader : Function1<ResponseReader, ProductionQuery.AsEpisode> {
    override fun invoke(reader: ResponseReader): ProductionQuery.AsEpisode {
        return ProductionQuery.AsEpisode.invoke(reader)
    }
}
