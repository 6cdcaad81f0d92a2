/*
 * Compiles the category page query into Apollo selections: brands and titles in one category, both
 * sorted by title ascending and both limited to content available now. The category, tiers,
 * features and broadcaster variables are shared by the two filters, while titleType reaches only
 * the titles filter. Each list pairs __typename with a fragment whose fields come from the shared
 * category-page fragment selections.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.fragment.selections.CategoryPageBrandFieldsSelections
import com.valbelio.itvplayer.services.muninn.fragment.selections.CategoryPageTitleFieldsSelections
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.Title

/*
 * An example of how the selections to `CategoryPageQuery` may be represented
 *
 *   query CategoryPage {
 *     brands(
 *       filter: {brandCategory: category, tiers: tiers, features: features, broadcaster: broadcaster, available: NOW}
 *       sortBy: TITLE_ASC
 *     ) {
 *       ...CategoryPageBrandFields
 *     }
 *     titles(
 *       filter: {titleType: titleType, titleCategory: category, tiers: tiers, features: features, broadcaster: broadcaster, available: NOW, hasBrand: false}
 *       sortBy: TITLE_ASC
 *     ) {
 *       ...CategoryPageTitleFields
 *     }
 *   }
 *
 */
object CategoryPageQuerySelections {
  /**
   * The Brand fragment reuses CategoryPageBrandFieldsSelections, so changing that fragment also
   * changes the audio-described and sign-language pages, which reuse it.
   */
  private val brandSelections: List<CompiledSelection> = listOf(
          CompiledField.Builder("__typename", type = GraphQLString.type.notNull())
                  .build(),
          CompiledFragment.Builder(typeCondition = "Brand", possibleTypes = listOf("Brand"))
                  .selections(CategoryPageBrandFieldsSelections.__root)
                  .build()
  )


  /**
   * Episode, Special and Film are the concrete types the Title fragment accepts, and __typename
   * lets the parser decide this for each item.
   */
  private val titleSelections: List<CompiledSelection> = listOf(
          CompiledField.Builder("__typename", type = GraphQLString.type.notNull())
                  .build(),
          CompiledFragment.Builder(typeCondition = "Title", possibleTypes = listOf("Episode", "Special", "Film"))
                  .selections(CategoryPageTitleFieldsSelections.__root)
                  .build()
  )


  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder("brands", type = Brand.type.notNull().list().notNull())
                  .arguments(
                          listOf(
                                  CompiledArgument.Builder(Query.__brands_filter).value(mapOf("brandCategory" to CompiledVariable("category"), "tiers" to CompiledVariable("tiers"), "features" to CompiledVariable("features"), "broadcaster" to CompiledVariable("broadcaster"), "available" to "NOW"))
                                          .build(),
                                  CompiledArgument.Builder(Query.__brands_sortBy).value("TITLE_ASC")
                                          .build()
                          )
                  )
                  .selections(brandSelections)
                  .build(),
          CompiledField.Builder("titles", type = Title.type.notNull().list().notNull())
                  .arguments(
                          listOf(
                                  CompiledArgument.Builder(Query.__titles_filter).value(mapOf("titleType" to CompiledVariable("titleType"), "titleCategory" to CompiledVariable("category"), "tiers" to CompiledVariable("tiers"), "features" to CompiledVariable("features"), "broadcaster" to CompiledVariable("broadcaster"), "available" to "NOW", "hasBrand" to false))
                                          .build(),
                                  CompiledArgument.Builder(Query.__titles_sortBy).value("TITLE_ASC")
                                          .build()
                          )
                  )
                  .selections(titleSelections)
                  .build()
  )
}
