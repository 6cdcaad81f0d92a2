/*
 * A function object that builds a TitleFields.Compliance3 by passing the given reader straight to
 * its invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersion7ComplianceReader : (ResponseReader) -> TitleFields.Compliance3 {
    override fun invoke(reader: ResponseReader) = TitleFields.Compliance3.invoke(reader)
}
