/*
 * Passes a ResponseReader to VariantsFields.invoke wherever a typed (ResponseReader) ->
 * VariantsFields function is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object VariantsFieldsReader : (ResponseReader) -> VariantsFields {
  override fun invoke(reader: ResponseReader) = VariantsFields.invoke(reader)
}
