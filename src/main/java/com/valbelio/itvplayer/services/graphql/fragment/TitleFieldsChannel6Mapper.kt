/*
 * Implements Apollo's ResponseFieldMapper for Channel6 by passing the reader straight to
 * TitleFields.Channel6.invoke. Instances hold no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsChannel6Mapper : ResponseFieldMapper<TitleFields.Channel6> {
  override fun map(responseReader: ResponseReader): TitleFields.Channel6 =
      TitleFields.Channel6.invoke(responseReader)
}
