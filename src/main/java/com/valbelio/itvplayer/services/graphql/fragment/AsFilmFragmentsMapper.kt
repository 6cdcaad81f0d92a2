/*
 * Implements Apollo's ResponseFieldMapper for TitleFields.AsFilm.Fragments by forwarding the
 * ResponseReader from each map call to that type's invoke and returning its result.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsFilmFragmentsMapper : ResponseFieldMapper<TitleFields.AsFilm.Fragments> {
    override fun map(responseReader: ResponseReader): TitleFields.AsFilm.Fragments {
        return TitleFields.AsFilm.Fragments.invoke(responseReader)
    }
}
