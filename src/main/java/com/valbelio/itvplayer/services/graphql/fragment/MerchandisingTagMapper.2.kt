/*
 * Wraps TitleFields.MerchandisingTag.invoke as an Apollo ResponseFieldMapper; the result comes
 * back as Any and needs a cast.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MerchandisingTagMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      TitleFields.MerchandisingTag.invoke(responseReader)
}
