/*
 * Bridges the ResponseFieldMapper interface to TitleFields.AsFilm.invoke: Apollo calls map with a
 * ResponseReader, and the result is whatever that invoke reads from it.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps response fields to [TitleFields.AsFilm].
 */
class AsFilmMapper : ResponseFieldMapper<TitleFields.AsFilm> {
    override fun map(responseReader: ResponseReader): TitleFields.AsFilm {
        return TitleFields.AsFilm.invoke(responseReader)
    }
}
