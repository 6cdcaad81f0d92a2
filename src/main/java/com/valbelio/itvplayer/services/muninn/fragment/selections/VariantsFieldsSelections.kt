/*
 * Supplies the variants selection that TitleFieldsSelections nests inside its Version fragment:
 * the variants list, filtered by the operation's features variable, along with each variant's
 * features.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Feature
import com.valbelio.itvplayer.services.muninn.type.Variant
import com.valbelio.itvplayer.services.muninn.type.Version

object VariantsFieldsSelections {
    private val featureFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "features",
            type = Feature.type.notNull().list().notNull()
        ).build()
    )
    /**
     * The filter argument is an input object whose features key is bound to the $features
     * variable, so the enclosing operation has to declare that variable. Each variant returns a
     * non-null, possibly empty, feature list.
     */
    private val variantFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "variants",
            type = Variant.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Version.__variants_filter)
                    .value(mapOf("features" to CompiledVariable("features")))
                    .build()
            )
        ).selections(featureFields).build()
    )
    /**
     * This getter returns the same variantFields list on every call.
     */
    val __root: List<CompiledSelection>
        get() = variantFields
}
