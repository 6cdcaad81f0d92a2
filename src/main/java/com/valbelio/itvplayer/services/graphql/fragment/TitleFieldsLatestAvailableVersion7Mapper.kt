/*
 * A ResponseFieldMapper that maps a response into TitleFields.LatestAvailableVersion7 by passing
 * the reader to that type's invoke, with no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsLatestAvailableVersion7Mapper : ResponseFieldMapper<TitleFields.LatestAvailableVersion7> {
    override fun map(responseReader: ResponseReader) = TitleFields.LatestAvailableVersion7.invoke(responseReader)
}
