/*
 * Describes the field tree read for a special: the same film-style details (title, tier, ITVX
 * image, synopses, categories, year, genres) plus the parent series and an episode number. Unlike
 * the film selections, the fields sit directly at the root with no __typename or type-conditioned
 * fragment, so they are read for whatever object this is applied to. Nested lists are declared
 * first and are private; only __root is exposed.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Genre
import com.valbelio.itvplayer.services.muninn.type.GenreId
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Series
import com.valbelio.itvplayer.services.muninn.type.Special
import com.valbelio.itvplayer.services.muninn.type.Synopses
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.Url

object SpecialInfoSelections {
  private val synopsisFields: List<CompiledSelection> = listOf(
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
   * Matches the genre shape used for films: id, name and hubCategory are all required for each
   * genre.
   */
  private val genreFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GenreId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hubCategory",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * All three series fields are nullable, so a series that omits its number or flags still reads.
   */
  private val seriesFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "longRunning",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "fullSeries",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "seriesNumber",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The imageUrl argument is keyed by Special.__imageUrl_imageType and fixed to "ITVX", so every
   * read requests the same image variant. tier, categories and genres are non-null lists of
   * non-null items, while series and episodeNumber may be null.
   */
  private val specialRootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tier",
      type = Tier.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = Url.type
    ).arguments(listOf(
      CompiledArgument.Builder(Special.__imageUrl_imageType).value("ITVX").build()
    )).build(),
    CompiledField.Builder(
      name = "synopses",
      type = Synopses.type.notNull()
    ).selections(synopsisFields).build(),
    CompiledField.Builder(
      name = "categories",
      type = Category.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "productionYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = Genre.type.notNull().list().notNull()
    ).selections(genreFields).build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    ).selections(seriesFields).build(),
    CompiledField.Builder(
      name = "episodeNumber",
      type = GraphQLInt.type
    ).build()
  )

  val __root: List<CompiledSelection>
    get() = specialRootSelections
}
