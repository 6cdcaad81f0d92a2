/*
 * Implements Apollo's ResponseFieldMapper for Compliance3 by handing the reader to
 * TitleFields.Compliance3.invoke and returning its result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsCompliance3Mapper : ResponseFieldMapper<TitleFields.Compliance3> {
  override fun map(responseReader: ResponseReader): TitleFields.Compliance3 =
      TitleFields.Compliance3.invoke(responseReader)
}
