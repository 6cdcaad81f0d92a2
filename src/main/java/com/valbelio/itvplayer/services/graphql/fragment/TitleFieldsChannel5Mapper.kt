/*
 * Implements Apollo's ResponseFieldMapper for Channel5 by passing the reader straight to
 * TitleFields.Channel5.invoke. Instances hold no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsChannel5Mapper : ResponseFieldMapper<TitleFields.Channel5> {
  override fun map(responseReader: ResponseReader): TitleFields.Channel5 =
      TitleFields.Channel5.invoke(responseReader)
}
