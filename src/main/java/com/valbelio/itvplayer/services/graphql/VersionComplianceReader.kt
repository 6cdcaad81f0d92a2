/*
 * Function object that parses a Compliance from a ResponseReader through Compliance's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VersionComplianceReader : Function1<ResponseReader, ProductionQuery.Compliance> {
    override fun invoke(reader: ResponseReader): ProductionQuery.Compliance {
        return ProductionQuery.Compliance.invoke(reader)
    }
}
