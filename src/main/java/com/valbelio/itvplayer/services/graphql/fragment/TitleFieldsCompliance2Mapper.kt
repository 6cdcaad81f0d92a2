/*
 * Implements Apollo's ResponseFieldMapper for Compliance2 by handing the reader to
 * TitleFields.Compliance2.invoke and returning its result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsCompliance2Mapper : ResponseFieldMapper<TitleFields.Compliance2> {
  override fun map(responseReader: ResponseReader): TitleFields.Compliance2 =
      TitleFields.Compliance2.invoke(responseReader)
}
