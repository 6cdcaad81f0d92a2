/*
 * Declares, as Apollo compiled selections, the fields requested for a title on a category page. It
 * covers the title's own fields, nested sub-selections for channel, brand, latest version,
 * synopses, time-dependent tags and series, and an inline fragment that pulls in
 * TitleAttributionFragmentSelections. The private lists are leaf selections that the public __root
 * stitches in through selections(...). Nothing is computed per request: the read-only lists are
 * built once, when the object is first accessed.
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
import com.valbelio.itvplayer.services.muninn.type.Channel
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Series
import com.valbelio.itvplayer.services.muninn.type.Synopses
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.TimeDependentTag
import com.valbelio.itvplayer.services.muninn.type.Title
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.Version
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId

/**
 * Object properties initialise top to bottom, so the private lists must stay declared above
 * __root, whose initialiser reads them.
 */
object CategoryPageTitleFieldsSelections {
  /**
   * Channel is requested only for its non-null name, typed ChannelId; the channel field itself is
   * nullable, so a title with no channel yields null here rather than an object.
   */
  private val channelSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = ChannelId.type.notNull()
    ).build()
  )

  /**
   * Brand contributes only its non-null ccid, under a brand field that may itself be null.
   */
  private val brandSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build()
  )

  /**
   * If a latest available version is returned, its ccid and legacyId are declared non-null while
   * duration may be null.
   */
  private val versionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "legacyId",
      type = VersionLegacyId.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "duration",
      type = Duration.type
    ).build()
  )

  /**
   * Both synopsis strings are nullable even though the synopses object in __root is declared
   * non-null, so a title always has the object but may lack either text.
   */
  private val synopsesSelections: List<CompiledSelection> = listOf(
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
   * Each tag in the non-null timeDependentTags list must carry a non-null label.
   */
  private val timeDependentTagsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All four series fields are nullable, as is the series field that holds them.
   */
  private val seriesSelections: List<CompiledSelection> = listOf(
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

  /**
   * __typename is selected first so the concrete type is known before the Title fragment is
   * matched: a title whose __typename is Film gets the attribution fields, while one of any type
   * outside Episode, Special and Film does not. imageUrl carries a fixed imageType argument of
   * ITVX, so that value becomes part of the field's arguments. tier and timeDependentTags are
   * non-null lists of non-null items, that is [Tier!]! and [TimeDependentTag!]!.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "brandLegacyId",
      type = BrandLegacyId.type
    ).build(), 
    CompiledField.Builder(
      name = "legacyId",
      type = TitleLegacyId.type
    ).build(), 
    CompiledField.Builder(
      name = "imageUrl",
      type = Url.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Title.__imageUrl_imageType).value("ITVX").build()
      )
    ).build(), 
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).selections(channelSelections).build(), 
    CompiledField.Builder(
      name = "brand",
      type = Brand.type
    ).selections(brandSelections).build(), 
    CompiledField.Builder(
      name = "titleType",
      type = TitleType.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "broadcastDateTime",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "latestAvailableVersion",
      type = Version.type
    ).selections(versionSelections).build(), 
    CompiledField.Builder(
      name = "synopses",
      type = Synopses.type.notNull()
    ).selections(synopsesSelections).build(), 
    CompiledField.Builder(
      name = "availableNow",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "tier",
      type = Tier.type.notNull().list().notNull()
    ).build(), 
    CompiledField.Builder(
      name = "timeDependentTags",
      type = TimeDependentTag.type.notNull().list().notNull()
    ).selections(timeDependentTagsSelections).build(), 
    CompiledFragment.Builder(
      typeCondition = "Title",
      possibleTypes = listOf(
        "Episode",
        "Special",
        "Film"
      )
    ).selections(TitleAttributionFragmentSelections.__root).build(), 
    CompiledField.Builder(
      name = "series",
      type = Series.type
    ).selections(seriesSelections).build()
  )
}
