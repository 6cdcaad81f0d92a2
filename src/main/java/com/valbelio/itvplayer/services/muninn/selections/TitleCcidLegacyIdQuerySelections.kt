/*
 * Selects from the titles root field only what links a title to its brand: the title's
 * brandLegacyId and its brand's ccid. The filter matches on the variables ccid and legacyId,
 * passed as titleCcid and titleLegacyId, and adds the variables features and broadcaster. It also
 * pins tiers to FREE and PAID, platform to MOBILE and available to NOW. The leaf list ccidFields
 * is nested into brandFields, which becomes the selection of each title.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.Title

/**
 * Contains all the selections needed to fetch a title's brand legacyId and the title brand's CCId.
 */
object TitleCcidLegacyIdQuerySelections {

    /**
     * The brand's ccid is non-null, so a returned brand always carries one.
     */
    private val ccidFields = listOf(
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build(),
    )

    /**
     * brandLegacyId is read directly off the title, while the ccid comes from the nested brand
     * object. Because brand is nullable, a title can come back without a brand ccid even when
     * brandLegacyId is present.
     */
    private val brandFields = listOf(
        CompiledField.Builder(name = "brandLegacyId", type = BrandLegacyId.type)
            .build(),
        CompiledField.Builder(name = "brand", type = Brand.type)
            .selections(ccidFields)
            .build(),
    )

    /**
     * {
     *   data {
     *     titles(filter: {titleCcid: $ccid titleLegacyId: $legacyId)}
     *   }
     * }
     *
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "titles", type = Title.type.notNull().list().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__titles_filter)
                        .value(
                            mapOf(
                                "titleCcid" to CompiledVariable("ccid"),
                                "titleLegacyId" to CompiledVariable("legacyId"),
                                "tiers" to listOf("FREE", "PAID"),
                                "platform" to "MOBILE",
                                "features" to CompiledVariable("features"),
                                "broadcaster" to CompiledVariable("broadcaster"),
                                "available" to "NOW",
                            )
                        )
                        .build()
                )
            )
            .selections(brandFields)
            .build()
    )
}
