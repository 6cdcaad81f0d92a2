/*
 * Writes the variables of an EpisodePageQuery into Apollo's input writer. Each of the three
 * inputs, broadcaster, brandLegacyId and features, is written only when it is marked defined. An
 * undefined input is left out of the request, while a defined null value is passed to the writer
 * as null.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.valbelio.itvplayer.services.graphql.type.Broadcaster
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Feature

class VariablesMarshaller internal constructor(private val query: EpisodePageQuery) :
    InputFieldMarshaller {
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    override fun marshal(writer: InputFieldWriter) {
        var variable: Input<*> = query.broadcaster
        if (variable.defined) {
            writer.writeString("broadcaster",
                    (variable.value as Broadcaster?)?.rawValue)
        }
        variable = query.brandLegacyId
        if (variable.defined) {
            writer.writeCustom("brandLegacyId", CustomType.BRANDLEGACYID,
                    variable.value as Any?)
        }
        variable = query.features
        if (variable.defined) {
            // A null features list stays null rather than becoming an empty list; otherwise
            // FeatureListWriter writes the features.
            writer.writeList("features",
                    (variable.value as List<Feature>?)?.let { FeatureListWriter(it) })
        }
    }
}
