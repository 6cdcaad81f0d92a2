/*
 * Builds the selection tree for a brand shown on a category page by composing two other selection
 * sets. latestAvailableTitle is read through a Title fragment whose fields come from
 * CategoryPageTitleFieldsSelections. A Brand fragment splices in
 * BrandAttributionFragmentSelections. Series are requested with a SEQUENCE_ASC sortBy argument,
 * and the image URL with an ITVX imageType argument. Unlike the brand item selections, the nested
 * lists for series, synopses and tags here are public, and __typename is selected at both the
 * brand and the title level.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Series
import com.valbelio.itvplayer.services.muninn.type.Synopses
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.TimeDependentTag
import com.valbelio.itvplayer.services.muninn.type.Title
import com.valbelio.itvplayer.services.muninn.type.Url

public object CategoryPageBrandFieldsSelections {
  /**
   * __typename sits beside the fragment because a CompiledFragment applies only when the returned
   * type is one of its possibleTypes. Here those are Episode, Special or Film, so a Title of any
   * other concrete type yields just __typename.
   */
  private val titleFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Title",
      possibleTypes = listOf(
        "Episode",
        "Special",
        "Film"
      )
    ).selections(CategoryPageTitleFieldsSelections.__root).build()
  )

  /**
   * These series fields add fullSeries to the three requested for brand items. All four are
   * nullable.
   */
  public val seriesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seriesNumber",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "longRunning",
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "numberOfAvailableEpisodes",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "fullSeries",
      type = GraphQLBoolean.type
    ).build()
  )

  public val synopsesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ninety",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "epg",
      type = GraphQLString.type
    ).build()
  )

  /**
   * label is non-null, so every entry in timeDependentTags must carry one.
   */
  public val timeDependentTagSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The Brand fragment lists only Brand as a possible type, so the attribution fields apply only
   * when __typename is Brand. series is the only field here with a sortBy argument; SEQUENCE_ASC
   * is passed as a literal value, not a variable.
   */
  public val brandSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "legacyId",
      type = BrandLegacyId.type
    ).build(), 
    CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).arguments(listOf(CompiledArgument.Builder(Brand.__imageUrl_imageType).value("ITVX").build())).build(), 
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "latestAvailableTitle",
      type = Title.type
    ).selections(titleFragmentSelections).build(), 
    CompiledField.Builder(
      name = "tier",
      type = Tier.type.notNull().list().notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Brand",
      possibleTypes = listOf(
        "Brand"
      )
    ).selections(BrandAttributionFragmentSelections.__root).build(), 
    CompiledField.Builder(
      name = "categories",
      type = Category.type.notNull().list().notNull()
    ).build(), 
    CompiledField.Builder(
      name = "series",
      type = Series.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Brand.__series_sortBy).value("SEQUENCE_ASC").build()
    )).selections(seriesSelections).build(), 
    CompiledField.Builder(
      name = "synopses",
      type = Synopses.type
    ).selections(synopsesSelections).build(), 
    CompiledField.Builder(
      name = "timeDependentTags",
      type = TimeDependentTag.type.notNull().list().notNull()
    ).selections(timeDependentTagSelections).build()
  )

  /**
   * Exposes brandSelections unchanged as the fragment root.
   */
  public val __root: List<CompiledSelection> = brandSelections
}
