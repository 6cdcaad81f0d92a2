/*
 * Implements ResponseFieldMapper for TitleFields.Availability2 by passing the reader directly to
 * TitleFields.Availability2.invoke, and keeps no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Availability2Mapper : ResponseFieldMapper<TitleFields.Availability2> {
  override fun map(responseReader: ResponseReader): TitleFields.Availability2 =
      TitleFields.Availability2.invoke(responseReader)
}
