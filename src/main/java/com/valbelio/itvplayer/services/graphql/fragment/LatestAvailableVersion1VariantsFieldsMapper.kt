/*
 * Wraps the VariantsFields constructor as a stateless function object taking a ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LatestAvailableVersion1VariantsFieldsMapper :
    Function1<ResponseReader, VariantsFields> {
  override fun invoke(reader: ResponseReader): VariantsFields = VariantsFields(reader)
}
