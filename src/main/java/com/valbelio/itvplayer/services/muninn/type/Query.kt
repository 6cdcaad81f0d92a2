/*
 * Describes the root Query type together with the argument definitions of its top-level fields.
 * Each private value is a separate instance built once when the companion initializes. Each public
 * getter, named after a field and an argument joined by an underscore, returns exactly one of
 * those instances, so callers always receive the same object for a given field and argument.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Query {
  public companion object {
    /**
     * Eight definitions here share the name filter and four share sortBy; each is its own object,
     * kept apart by the getter that returns it rather than by its name.
     */
    private val queryBrandsFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val queryBrandsSortBy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sortBy").build()

    private val queryTitlesFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val queryTitlesSortBy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sortBy").build()

    private val queryVersionsFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val queryCollectionsFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val queryTargetedContainersFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val queryPagesFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val queryGenresFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val queryGenresSortBy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sortBy").build()

    private val queryPreTxV2Filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val queryPreTxV2SortBy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sortBy").build()

    /**
     * No initializer in this companion reads another, so the order of these declarations does not
     * change any value built.
     */
    private val queryType: ObjectType = ObjectType.Builder("Query").build()

    public val type: ObjectType
      get() = queryType

    /**
     * The brands field takes both filter and sortBy; the getter below returns the matching sortBy
     * definition for the same field.
     */
    public val __brands_filter: CompiledArgumentDefinition
      get() = queryBrandsFilter

    public val __brands_sortBy: CompiledArgumentDefinition
      get() = queryBrandsSortBy

    /**
     * The collections, pages, targetedContainers and versions fields take only a filter here, with
     * no sortBy getter.
     */
    public val __collections_filter: CompiledArgumentDefinition
      get() = queryCollectionsFilter

    public val __genres_filter: CompiledArgumentDefinition
      get() = queryGenresFilter

    public val __genres_sortBy: CompiledArgumentDefinition
      get() = queryGenresSortBy

    public val __pages_filter: CompiledArgumentDefinition
      get() = queryPagesFilter

    /**
     * The preTxV2 field takes both filter and sortBy, the same pair the brands, titles and genres
     * fields take.
     */
    public val __preTxV2_filter: CompiledArgumentDefinition
      get() = queryPreTxV2Filter

    public val __preTxV2_sortBy: CompiledArgumentDefinition
      get() = queryPreTxV2SortBy

    public val __targetedContainers_filter: CompiledArgumentDefinition
      get() = queryTargetedContainersFilter

    public val __titles_filter: CompiledArgumentDefinition
      get() = queryTitlesFilter

    public val __titles_sortBy: CompiledArgumentDefinition
      get() = queryTitlesSortBy

    /**
     * The versions filter is distinct from the filter of Version's variants field, which Version
     * builds itself.
     */
    public val __versions_filter: CompiledArgumentDefinition
      get() = queryVersionsFilter
  }
}
