/*
 * A singleton function object that builds the TitleFields fragment from a response reader through
 * TitleFields.invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.TitleFields

object TitleFieldsReader : (ResponseReader) -> TitleFields {
    override fun invoke(reader: ResponseReader) = TitleFields.invoke(reader)
}
