/*
 * Implements Apollo's ResponseFieldMapper for Channel7 by passing the reader straight to
 * TitleFields.Channel7.invoke. Instances hold no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsChannel7Mapper : ResponseFieldMapper<TitleFields.Channel7> {
  override fun map(responseReader: ResponseReader): TitleFields.Channel7 =
      TitleFields.Channel7.invoke(responseReader)
}
