/*
 * Holds the compiled selections for the categories query: a single genres field with a fixed
 * hubCategory filter and a title-ascending sort, reading each genre's name and id.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Genre
import com.valbelio.itvplayer.services.muninn.type.GenreId
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Query

/*
 * An example of how the selections to `CategoriesQuery` may be represented
 *
 *   query Categories {
 *     genres(
 *       filter: {hubCategory: true}
 *       sortBy: TITLE_ASC
 *     ) {
 *       name
 *       id
 *     }
 *   }
 *
 */
object CategoriesQuerySelections {
  /**
   * Both fields are typed non-null, and genres itself is declared as a non-null list of non-null
   * Genre.
   */
  private val genreSelections: List<CompiledSelection> = listOf(
          CompiledField.Builder("name", type = GraphQLString.type.notNull())
                  .build(),
          CompiledField.Builder("id", type = GenreId.type.notNull())
                  .build()
  )


  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder("genres", type = Genre.type.notNull().list().notNull())
                  .arguments(
                          listOf(
                                  CompiledArgument.Builder(Query.__genres_filter).value(mapOf("hubCategory" to true))
                                          .build(),
                                  CompiledArgument.Builder(Query.__genres_sortBy).value("TITLE_ASC")
                                          .build()
                          )
                  )
                  .selections(genreSelections)
                  .build()
  )
}
