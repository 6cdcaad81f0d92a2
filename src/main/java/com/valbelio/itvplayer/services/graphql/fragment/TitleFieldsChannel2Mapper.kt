/*
 * Implements Apollo's ResponseFieldMapper for Channel2 by passing the reader straight to
 * TitleFields.Channel2.invoke. Instances hold no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsChannel2Mapper : ResponseFieldMapper<TitleFields.Channel2> {
  override fun map(responseReader: ResponseReader): TitleFields.Channel2 =
      TitleFields.Channel2.invoke(responseReader)
}
