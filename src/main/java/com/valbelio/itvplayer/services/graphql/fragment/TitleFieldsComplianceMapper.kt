/*
 * Implements Apollo's ResponseFieldMapper for the unnumbered Compliance type by handing the reader
 * to TitleFields.Compliance.invoke and returning its result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsComplianceMapper : ResponseFieldMapper<TitleFields.Compliance> {
  override fun map(responseReader: ResponseReader): TitleFields.Compliance =
      TitleFields.Compliance.invoke(responseReader)
}
