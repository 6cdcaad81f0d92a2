/*
 * Exposes TitleFields.AsEpisode.Fragments.invoke through Apollo's ResponseFieldMapper interface;
 * each map call returns whatever that invoke builds from the reader, adding no reading logic.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsEpisodeFragmentsMapper : ResponseFieldMapper<TitleFields.AsEpisode.Fragments> {
    override fun map(responseReader: ResponseReader): TitleFields.AsEpisode.Fragments {
        return TitleFields.AsEpisode.Fragments.invoke(responseReader)
    }
}
