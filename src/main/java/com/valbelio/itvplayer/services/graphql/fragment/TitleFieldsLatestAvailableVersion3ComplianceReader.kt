/*
 * A function object that builds a TitleFields.Compliance1 by passing the given reader straight to
 * its invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersion3ComplianceReader : (ResponseReader) -> TitleFields.Compliance1 {
    override fun invoke(reader: ResponseReader) = TitleFields.Compliance1.invoke(reader)
}
