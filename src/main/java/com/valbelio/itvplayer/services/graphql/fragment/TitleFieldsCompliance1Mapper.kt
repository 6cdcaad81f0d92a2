/*
 * Implements Apollo's ResponseFieldMapper for Compliance1 by handing the reader to
 * TitleFields.Compliance1.invoke and returning its result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsCompliance1Mapper : ResponseFieldMapper<TitleFields.Compliance1> {
  override fun map(responseReader: ResponseReader): TitleFields.Compliance1 =
      TitleFields.Compliance1.invoke(responseReader)
}
