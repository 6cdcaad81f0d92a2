/*
 * Implements ResponseFieldMapper for TitleFields.Availability3 by passing the reader directly to
 * TitleFields.Availability3.invoke, and keeps no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Availability3Mapper : ResponseFieldMapper<TitleFields.Availability3> {
  override fun map(responseReader: ResponseReader): TitleFields.Availability3 =
      TitleFields.Availability3.invoke(responseReader)
}
