/*
 * Implements Apollo's ResponseFieldMapper for Channel1 by passing the reader straight to
 * TitleFields.Channel1.invoke. Instances hold no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsChannel1Mapper : ResponseFieldMapper<TitleFields.Channel1> {
  override fun map(responseReader: ResponseReader): TitleFields.Channel1 =
      TitleFields.Channel1.invoke(responseReader)
}
