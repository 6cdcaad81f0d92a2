/*
 * Implements Apollo's ResponseFieldMapper for Channel3 by passing the reader straight to
 * TitleFields.Channel3.invoke. Instances hold no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsChannel3Mapper : ResponseFieldMapper<TitleFields.Channel3> {
  override fun map(responseReader: ResponseReader): TitleFields.Channel3 =
      TitleFields.Channel3.invoke(responseReader)
}
