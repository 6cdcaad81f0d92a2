/*
 * A function object that builds VariantsFields by passing the given reader unchanged to its
 * invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersion5VariantsFieldsReader : (ResponseReader) -> VariantsFields {
    override fun invoke(reader: ResponseReader) = VariantsFields.invoke(reader)
}
