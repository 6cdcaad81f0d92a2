/*
 * Lets Apollo map a response into TitleFields.LatestAvailableVersion3.Fragments by calling that
 * type's invoke with the same reader; the mapper keeps no state, so one instance can be reused
 * across reads.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsLatestAvailableVersion3FragmentsMapper : ResponseFieldMapper<TitleFields.LatestAvailableVersion3.Fragments> {
    override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableVersion3.Fragments =
        TitleFields.LatestAvailableVersion3.Fragments.invoke(
            responseReader
        )
}
