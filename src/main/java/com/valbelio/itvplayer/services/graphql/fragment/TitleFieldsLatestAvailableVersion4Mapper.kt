/*
 * A ResponseFieldMapper that maps a response into TitleFields.LatestAvailableVersion4 by passing
 * the reader to that type's invoke, with no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsLatestAvailableVersion4Mapper : ResponseFieldMapper<TitleFields.LatestAvailableVersion4> {
    override fun map(responseReader: ResponseReader) = TitleFields.LatestAvailableVersion4.invoke(responseReader)
}
