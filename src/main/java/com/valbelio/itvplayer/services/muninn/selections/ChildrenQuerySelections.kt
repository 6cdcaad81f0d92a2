/*
 * Compiled selections for the children query: a single brands field fixed to the CHILDREN
 * category, available now and sorted by title, with features and broadcaster supplied as
 * variables. Brand items are read through BrandItemFieldsSelections rather than the category-page
 * brand fragment.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.fragment.selections.BrandItemFieldsSelections
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Query

/*
 * An example of how the selections to `ChildrenQuery` may be represented
 *
 *   query Children {
 *     brands(
 *       filter: {categories: [CHILDREN], features: features, broadcaster: broadcaster, available: NOW}
 *       sortBy: TITLE_ASC
 *     ) {
 *       ...BrandItemFields
 *     }
 *   }
 *
 */
object ChildrenQuerySelections {
  /**
   * __typename comes before the Brand fragment so the parser can match the type condition, and
   * only objects typed Brand take the fragment's fields.
   */
  private val brandSelections: List<CompiledSelection> = listOf(
          CompiledField.Builder("__typename", type = GraphQLString.type.notNull())
                  .build(),
          CompiledFragment.Builder(typeCondition = "Brand", possibleTypes = listOf("Brand"))
                  .selections(BrandItemFieldsSelections.__root)
                  .build()
  )


  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder("brands", type = Brand.type.notNull().list().notNull())
                  .arguments(
                          listOf(
                                  CompiledArgument.Builder(Query.__brands_filter).value(mapOf("categories" to listOf("CHILDREN"), "features" to CompiledVariable("features"), "broadcaster" to CompiledVariable("broadcaster"), "available" to "NOW"))
                                          .build(),
                                  CompiledArgument.Builder(Query.__brands_sortBy).value("TITLE_ASC")
                                          .build()
                          )
                  )
                  .selections(brandSelections)
                  .build()
  )
}
