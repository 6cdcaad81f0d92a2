/*
 * Defines a GraphQL query that looks up versions by legacy id or ccid, with an optional list of
 * features, and returns typed nested results. Apollo takes the operation id, name and document
 * text from the companion object. It writes the variables through
 * ProductionQuery_VariablesAdapter. It parses the response through ProductionQuery_ResponseAdapter
 * into Data and its nested classes, which mirror the document's selections one for one.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.ProductionQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.ProductionQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment
import com.valbelio.itvplayer.services.muninn.fragment.VariantsFields
import com.valbelio.itvplayer.services.muninn.selections.ProductionQuerySelections
import com.valbelio.itvplayer.services.muninn.type.AdRule
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.Feature
import com.valbelio.itvplayer.services.muninn.type.TitleType

/**
 * Every variable defaults to Optional.Absent, which leaves it out of the request instead of
 * sending null. The document puts both ccid and id into one filter, so callers usually set only
 * one of them.
 */
data class ProductionQuery(
    val id: Optional<String> = Optional.Absent,
    val ccid: Optional<String> = Optional.Absent,
    val features: Optional<List<Feature>> = Optional.Absent
) : Query<ProductionQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates serialization and forwards withDefaultValues unchanged, so this class holds no
        // serialization logic of its own.
        ProductionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter so it reads a JSON object, including the fragment
     * fields merged into Version and Brand.
     */
    override fun adapter(): Adapter<Data> = ProductionQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root "data" field typed by the schema Query type and attaches the generated
     * __root selection tree, so the field structure matches OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valbelio.itvplayer.services.muninn.type.Query.type
    ).selections(ProductionQuerySelections.__root).build()

    data class Data(
        val versions: List<Version>
    ) : Query.Data

    /**
     * variantsFields holds the VariantsFields fragment spread on Version. Its variants are
     * filtered by the same $features variable as the outer query.
     */
    data class Version(
        val __typename: String,
        val ccid: String,
        val legacyId: String,
        val tier: List<String>,
        val broadcastDateTime: Long?,
        val playlistUrl: String,
        val bsl: Bsl?,
        val duration: Long?,
        val compliance: Compliance?,
        val availability: List<Availability>,
        val channel: Channel?,
        val title: Title,
        val variantsFields: VariantsFields
    )

    data class Bsl(
        val playlistUrl: String
    )

    data class Compliance(
        val displayableGuidance: String?
    )

    /**
     * end is non-nullable, so a response without it fails to parse instead of yielding null.
     */
    data class Availability(
        val adRule: AdRule?,
        val end: Long
    )

    data class Channel(
        val name: ChannelId
    )

    /**
     * onEpisode, onFilm and onSpecial come from inline fragments. Only the one matching the
     * title's concrete type, as told by __typename, can be filled; for example, a Film title can
     * set onFilm and never onEpisode.
     */
    data class Title(
        val __typename: String,
        val ccid: String,
        val legacyId: String?,
        val brandLegacyId: String?,
        val title: String?,
        val imageUrl: String?,
        val brand: Brand?,
        val channel: Channel1?,
        val nextAvailableTitle: NextAvailableTitle?,
        val strapline: String?,
        val synopses: Synopses,
        val series: Series?,
        val titleType: TitleType,
        val onEpisode: OnEpisode?,
        val onFilm: OnFilm?,
        val onSpecial: OnSpecial?
    )

    /**
     * brandAttributionFragment carries the attribution data selected by BrandAttributionFragment,
     * which is spread inside brand.
     */
    data class Brand(
        val __typename: String,
        val ccid: String,
        val legacyId: String?,
        val title: String?,
        val categories: List<Category>,
        val tier: List<String>,
        val imageUrl: String?,
        val genres: List<Genre>,
        val strapline: String?,
        val brandAttributionFragment: BrandAttributionFragment
    )

    /**
     * Has the same shape as Channel but comes from title.channel, a separate selection, so it gets
     * its own class.
     */
    data class Channel1(
        val name: ChannelId
    )

    data class NextAvailableTitle(
        val latestAvailableVersion: LatestAvailableVersion?
    )

    data class Synopses(
        val ninety: String?,
        val epg: String?
    )

    data class Series(
        val longRunning: Boolean?,
        val timeDependentTags: List<TimeDependentTag>
    )

    data class OnEpisode(
        val seriesNumber: Int?,
        val episodeNumber: Int?,
        val timeDependentTags: List<TimeDependentTag1>
    )

    data class OnFilm(
        val categories: List<Category>,
        val timeDependentTags: List<TimeDependentTag2>
    )

    data class OnSpecial(
        val categories: List<Category>,
        val timeDependentTags: List<TimeDependentTag3>
    )

    data class Genre(
        val name: String
    )

    data class LatestAvailableVersion(
        val ccid: String,
        val legacyId: String
    )

    /**
     * Belongs to series.timeDependentTags. TimeDependentTag1, 2 and 3 belong to the Episode, Film
     * and Special inline fragments, one class per selection site.
     */
    data class TimeDependentTag(
        val label: String
    )

    data class TimeDependentTag1(
        val label: String
    )

    data class TimeDependentTag2(
        val label: String
    )

    data class TimeDependentTag3(
        val label: String
    )

    companion object {
        const val OPERATION_ID: String =
                "865a89693e637e2fe29cf149f10fe4e11ed35539f763f32a63e4303b1b536bea"

        const val OPERATION_NAME: String = "Production"

        // A getter, so the string is rebuilt on each read. The tiers filter is fixed to FREE and
        // PAID, so callers cannot change it. Both image URLs ask for the ITVX image type.
        val OPERATION_DOCUMENT: String
            get() = "query Production(\$id: VersionLegacyId, \$ccid: CCId, \$features: [Feature!]) { versions(filter: { ccid: \$ccid legacyId: \$id features: \$features tiers: [\"FREE\",\"PAID\"] } ) { __typename ccid legacyId tier broadcastDateTime playlistUrl bsl { playlistUrl } duration compliance { displayableGuidance } availability { adRule end } ...VariantsFields channel { name } title { __typename ccid legacyId brandLegacyId title imageUrl(imageType: ITVX) brand { __typename ccid legacyId title categories ...BrandAttributionFragment tier imageUrl(imageType: ITVX) genres { name } strapline } channel { name } nextAvailableTitle { latestAvailableVersion { ccid legacyId } } ... on Episode { seriesNumber episodeNumber timeDependentTags { label } } ... on Film { categories timeDependentTags { label } } ... on Special { categories timeDependentTags { label } } strapline synopses { ninety epg } series { longRunning timeDependentTags { label } } titleType } } }  fragment VariantsFields on Version { variants(filter: { features: \$features } ) { features } }  fragment BrandAttributionFragment on Brand { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }"
    }
}
