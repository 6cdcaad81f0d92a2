/*
 * Writes a ProductionQuery's variables into an Apollo input writer: the id as a VERSIONLEGACYID
 * custom scalar and features as a list of raw strings.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

class ProductionQueryVariablesMarshaller(private val query: ProductionQuery) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Undefined variables are skipped entirely, so they are left out of the request rather
        // than sent as null.
        if (query.id.defined) {
            writer.writeCustom(
                "id",
                CustomType.VERSIONLEGACYID,
                query.id.value
            )
        }
        if (query.features.defined) {
            writer.writeList("features", query.features.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    for (feature in value) {
                        // Each feature is written by its rawValue, not by its Kotlin name.
                        listItemWriter.writeString(feature.rawValue)
                    }
                }
            })
        }
    }
}
