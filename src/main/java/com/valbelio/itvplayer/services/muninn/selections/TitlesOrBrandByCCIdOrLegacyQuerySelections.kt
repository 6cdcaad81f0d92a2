/*
 * Sends four lookups in one request, so one identifier can be tried at once as a title ccid, a
 * title legacy id, a brand ccid and a brand legacy id. Two root fields are titles and two are
 * brands, and each pair differs only by its filter argument. Without aliases they would share one
 * response key, which GraphQL rejects, so the lists arrive under maybeTitleCCId, maybeTitleLegacy,
 * maybeBrandCCId and maybeBrandLegacy. The variable maybeCCId feeds both ccid lookups, while each
 * legacy lookup has its own variable. Unlike the other title queries, no tier, platform or
 * availability filter is set here.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.Title

/**
 * Contains all the selections needed to convert a GraphQL json response for the
 * titles-or-brand by CCId or legacy id query into native kotlin objects.
 */
object TitlesOrBrandByCCIdOrLegacyQuerySelections {

    /**
     * Leaf for the brand under a title found by ccid: only its non-null ccid.
     */
    private val ccidFields = listOf(
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build(),
    )

    /**
     * Each title matched by ccid returns its own ccid and, through the nullable brand, the brand's
     * ccid.
     */
    private val titleCcidFields = listOf(
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build(),
        CompiledField.Builder(name = "brand", type = Brand.type)
            .selections(ccidFields)
            .build(),
    )

    /**
     * Has the same ccid-only shape as ccidFields but is kept separate for the brand under a title
     * found by legacy id.
     */
    private val brandCcidFields = listOf(
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build(),
    )

    /**
     * Titles matched by legacy id select the same fields as titleCcidFields. Either title alias
     * therefore yields a title ccid plus an optional brand ccid.
     */
    private val titleLegacyFields = listOf(
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build(),
        CompiledField.Builder(name = "brand", type = Brand.type)
            .selections(brandCcidFields)
            .build(),
    )

    /**
     * Each brand matched by ccid returns only its ccid.
     */
    private val brandCcidListFields = listOf(
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build(),
    )

    /**
     * Each brand matched by legacy id also returns only its ccid, so all four lookups end in ccids
     * whichever identifier matched.
     */
    private val brandLegacyFields = listOf(
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build(),
    )

    /**
     * {
     *   maybeTitleCCId: titles(filter: {ccid: $maybeCCId})
     *   maybeTitleLegacy: titles(filter: {legacyId: $maybeTitleLegacyId})
     *   maybeBrandCCId: brands(filter: {ccid: $maybeCCId})
     *   maybeBrandLegacy: brands(filter: {legacyId: $maybeBrandLegacyId})
     * }
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "titles", type = Title.type.notNull().list().notNull())
            .alias("maybeTitleCCId")
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__titles_filter)
                        .value(mapOf("ccid" to CompiledVariable("maybeCCId")))
                        .build()
                )
            )
            .selections(titleCcidFields)
            .build(),
        CompiledField.Builder(name = "titles", type = Title.type.notNull().list().notNull())
            .alias("maybeTitleLegacy")
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__titles_filter)
                        .value(mapOf("legacyId" to CompiledVariable("maybeTitleLegacyId")))
                        .build()
                )
            )
            .selections(titleLegacyFields)
            .build(),
        CompiledField.Builder(name = "brands", type = Brand.type.notNull().list().notNull())
            .alias("maybeBrandCCId")
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__brands_filter)
                        .value(mapOf("ccid" to CompiledVariable("maybeCCId")))
                        .build()
                )
            )
            .selections(brandCcidListFields)
            .build(),
        CompiledField.Builder(name = "brands", type = Brand.type.notNull().list().notNull())
            .alias("maybeBrandLegacy")
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__brands_filter)
                        .value(mapOf("legacyId" to CompiledVariable("maybeBrandLegacyId")))
                        .build()
                )
            )
            .selections(brandLegacyFields)
            .build()
    )
}
