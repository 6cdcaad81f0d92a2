/*
 * A ResponseFieldMapper that maps a response into TitleFields.LatestAvailableVersion5 by passing
 * the reader to that type's invoke, with no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsLatestAvailableVersion5Mapper : ResponseFieldMapper<TitleFields.LatestAvailableVersion5> {
    override fun map(responseReader: ResponseReader) = TitleFields.LatestAvailableVersion5.invoke(responseReader)
}
