/*
 * Implements ResponseFieldMapper for Version.Fragments by delegating to Fragments' invoke;
 * VersionFragmentsVariantsFieldsReader parses the VariantsFields fragment in the same way.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VersionFragmentsMapper : ResponseFieldMapper<ProductionQuery.Version.Fragments> {
    override fun map(responseReader: ResponseReader): ProductionQuery.Version.Fragments {
        return ProductionQuery.Version.Fragments.invoke(responseReader)
    }
}
