/*
 * Describes, as Apollo compiled selections, the field tree read for a film: a root __typename plus
 * an inline fragment on Film whose fields include nested synopses and genres sub-selections. The
 * lists are built bottom-up, with leaf lists first, so each parent field can hand an already
 * initialized list to selections(). __root is the entry point that exposes the finished tree.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Film
import com.valbelio.itvplayer.services.muninn.type.Genre
import com.valbelio.itvplayer.services.muninn.type.GenreId
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Synopses
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.Url

object FilmInfoSelections {
  /**
   * Both synopsis texts are nullable strings, so a missing one is accepted without failing the
   * read.
   */
  val synopsisFields: List<CompiledSelection> = listOf(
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
   * All three genre fields are marked notNull, so a null in any of them violates the declared type
   * for that genre.
   */
  val genreFields: List<CompiledSelection> = listOf(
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
   * Kotlin initializes object properties in declaration order, so synopsisFields and genreFields
   * must stay above this list or they would still be null when read here. A type like
   * Tier.type.notNull().list().notNull() declares a non-null list of non-null items, that is
   * [Tier!]!.
   */
  val filmFields: List<CompiledSelection> = listOf(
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
      CompiledArgument.Builder(Film.__imageUrl_imageType).value("ITVX").build()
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
    ).selections(genreFields).build()
  )

  /**
   * The Film fields apply only when __typename resolves to Film, the single possible type listed.
   */
  val filmRootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Film",
      possibleTypes = listOf("Film")
    ).selections(filmFields).build()
  )

  val __root: List<CompiledSelection>
    get() = filmRootSelections
}
