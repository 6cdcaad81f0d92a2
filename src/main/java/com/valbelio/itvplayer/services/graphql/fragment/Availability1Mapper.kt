/*
 * Implements ResponseFieldMapper for TitleFields.Availability1 by passing the reader directly to
 * TitleFields.Availability1.invoke, and keeps no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Availability1Mapper : ResponseFieldMapper<TitleFields.Availability1> {
  override fun map(responseReader: ResponseReader): TitleFields.Availability1 =
      TitleFields.Availability1.invoke(responseReader)
}
