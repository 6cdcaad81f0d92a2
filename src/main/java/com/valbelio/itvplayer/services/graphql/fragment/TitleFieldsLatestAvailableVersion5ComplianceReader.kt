/*
 * A function object that builds a TitleFields.Compliance2 by passing the given reader straight to
 * its invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersion5ComplianceReader : (ResponseReader) -> TitleFields.Compliance2 {
    override fun invoke(reader: ResponseReader) = TitleFields.Compliance2.invoke(reader)
}
