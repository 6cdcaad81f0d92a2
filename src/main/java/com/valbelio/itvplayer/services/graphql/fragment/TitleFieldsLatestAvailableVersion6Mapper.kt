/*
 * A ResponseFieldMapper that maps a response into TitleFields.LatestAvailableVersion6 by passing
 * the reader to that type's invoke, with no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsLatestAvailableVersion6Mapper : ResponseFieldMapper<TitleFields.LatestAvailableVersion6> {
    override fun map(responseReader: ResponseReader) = TitleFields.LatestAvailableVersion6.invoke(responseReader)
}
