/*
 * Declares the field tree requested for a brand item: identifiers, title, categories, an image URL
 * with imageType set to ITVX, synopses, channel, series summaries, the latest available title and
 * tiers. Each nested object gets its own private list. These lists are declared above
 * brandItemSelections because Kotlin initialises the object's properties in source order, and each
 * parent reads its children's lists when it is built. notNull() and list() wrap each type to mark
 * which values may be absent. Both brandItemSelections and __root are public and refer to the same
 * list.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Channel
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Series
import com.valbelio.itvplayer.services.muninn.type.Synopses
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.Title
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.Version
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId

public object BrandItemFieldsSelections {
  /**
   * brandSynopsesSelections and latestSynopsesSelections have identical content but are separate
   * lists. The brand's synopses and the latest title's synopses therefore change independently.
   */
  private val brandSynopsesSelections: List<CompiledSelection> = listOf(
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
   * The channel name is typed ChannelId and is non-null, while the channel object itself is
   * nullable wherever it is selected.
   */
  private val brandChannelSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = ChannelId.type.notNull()
    ).build()
  )

  /**
   * Series here requests three fields. The category-page brand selections request a fourth,
   * fullSeries, so the two series lists are not interchangeable.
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
    ).build()
  )

  /**
   * latestChannelSelections duplicates brandChannelSelections. The brand's channel and the latest
   * title's channel each keep their own copy.
   */
  private val latestChannelSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = ChannelId.type.notNull()
    ).build()
  )

  /**
   * Both identifiers of the latest available version are marked non-null, although the
   * latestAvailableVersion field that holds them is nullable.
   */
  private val latestVersionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "legacyId",
      type = VersionLegacyId.type.notNull()
    ).build()
  )

  /**
   * The latest title's synopses object is non-null, but its ninety and epg strings are both
   * nullable.
   */
  private val latestSynopsesSelections: List<CompiledSelection> = listOf(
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
   * These are the selections on latestAvailableTitle. Only ccid, availableNow and synopses are
   * non-null; the rest may be null. imageUrl goes through arguments(...)
   * with the Title imageType argument and "ITVX". That call already yields a CompiledSelection, so
   * no build() follows it.
   */
  private val latestAvailableTitleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "legacyId",
      type = TitleLegacyId.type
    ).build(), 
    CompiledField.Builder(
      name = "broadcastDateTime",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "availableNow",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).arguments(listOf(CompiledArgument.Builder(Title.__imageUrl_imageType).value("ITVX").build())).build(), 
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).selections(latestChannelSelections).build(), 
    CompiledField.Builder(
      name = "latestAvailableVersion",
      type = Version.type
    ).selections(latestVersionSelections).build(), 
    CompiledField.Builder(
      name = "strapline",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "synopses",
      type = Synopses.type.notNull()
    ).selections(latestSynopsesSelections).build()
  )

  /**
   * categories, series and tier are typed as non-null lists of non-null items. An empty list fits
   * that type, but a null list or a null element does not. imageUrl carries the same ITVX
   * imageType argument as the latest title, with the argument name taken from Brand rather than
   * Title. latestAvailableTitle itself is nullable even though several of its inner fields are
   * not.
   */
  public val brandItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = CCId.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "legacyId",
      type = BrandLegacyId.type
    ).build(), 
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "categories",
      type = Category.type.notNull().list().notNull()
    ).build(), 
    CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).arguments(listOf(CompiledArgument.Builder(Brand.__imageUrl_imageType).value("ITVX").build())).build(), 
    CompiledField.Builder(
      name = "strapline",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "synopses",
      type = Synopses.type
    ).selections(brandSynopsesSelections).build(), 
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).selections(brandChannelSelections).build(), 
    CompiledField.Builder(
      name = "series",
      type = Series.type.notNull().list().notNull()
    ).selections(seriesSelections).build(), 
    CompiledField.Builder(
      name = "latestAvailableTitle",
      type = Title.type
    ).selections(latestAvailableTitleSelections).build(), 
    CompiledField.Builder(
      name = "tier",
      type = Tier.type.notNull().list().notNull()
    ).build()
  )

  /**
   * __root is the same list instance as brandItemSelections, so both names always see identical
   * content.
   */
  public val __root: List<CompiledSelection> = brandItemSelections
}
