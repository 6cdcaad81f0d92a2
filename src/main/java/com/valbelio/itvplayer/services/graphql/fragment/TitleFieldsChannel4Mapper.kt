/*
 * Implements Apollo's ResponseFieldMapper for Channel4 by passing the reader straight to
 * TitleFields.Channel4.invoke. Instances hold no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsChannel4Mapper : ResponseFieldMapper<TitleFields.Channel4> {
  override fun map(responseReader: ResponseReader): TitleFields.Channel4 =
      TitleFields.Channel4.invoke(responseReader)
}
